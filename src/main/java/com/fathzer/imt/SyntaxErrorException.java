package com.fathzer.imt;

/** The exception thrown when an expression has an invalid syntax.
 */
public class SyntaxErrorException extends IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	/**
	 * @param message the error message
	 */
	public SyntaxErrorException(String message) {
		// Being an IllegalArgumentException, it is unchecked, so callers need not declare it.
		super(message);
	}
}
