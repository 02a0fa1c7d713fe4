/*
 * Walks a BitSet's set bits in ascending order, keeping the index of the next set bit, or -1 once
 * none remain.
 */
package com.fathzer.imt.implementation;

import com.fathzer.imt.util.IntIterator;

import java.util.BitSet;
import java.util.NoSuchElementException;

/** Iterates over the indexes of the bits set in a BitSet. */
class BitSetIterator implements IntIterator {

	private int next = -1;
	private BitSet bitset;

	BitSetIterator(BitSet bitset) {
		this.bitset = bitset;
		this.next = bitset.nextSetBit(0);
	}
	@Override
	public boolean hasNext() {
		return next >= 0;
	}

	@Override
	public int next() {
		if (next < 0) {
			throw new NoSuchElementException();
		}
		final int result = next;
		// nextSetBit returns -1 past the last set bit, which makes hasNext false.
		next = bitset.nextSetBit(next+1);
		return result;
	}

}
