package com.fathzer.imt;

/** The exception thrown when trying to add an existing tag.
 */
public class DuplicatedTagException extends IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	/**
	 * This extends IllegalArgumentException, so it is unchecked and callers need not declare it.
	 */
	public DuplicatedTagException(String message) {
		super(message);
	}
}
