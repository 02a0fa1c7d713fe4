package com.fathzer.imt;

/** The exception thrown when the API user uses a name that does not match with a tag.
 */
public class UnknownTagException extends IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	/**
	 * This is unchecked like DuplicatedTagException, since it extends IllegalArgumentException.
	 */
	public UnknownTagException(String message) {
		super(message);
	}
}
