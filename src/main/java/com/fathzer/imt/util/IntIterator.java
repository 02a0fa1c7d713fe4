package com.fathzer.imt.util;

/** An iterator over int values. */
public interface IntIterator {
	/** @return true if there is a next value */
	boolean hasNext();

	/** @return the next value */
	int next();
}
