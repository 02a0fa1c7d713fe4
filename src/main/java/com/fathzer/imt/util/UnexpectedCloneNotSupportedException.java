package com.fathzer.imt.util;

/** Exception that is thrown when a CloneNotSupported is intercepted
 * but should not normally really happen.
 */
public class UnexpectedCloneNotSupportedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Build a UnexpectedCloneNotSupportedException.
	 * @param cause A CloneNotSupportedException reported during a clone call.
	 */
	public UnexpectedCloneNotSupportedException(CloneNotSupportedException cause) {
		// Being unchecked, this lets clone() drop CloneNotSupportedException from its signature
		// while keeping the cause.
		super (cause);
	}

}
