/*
 * Implements the library's bitmap of record indexes on top of a java.util.BitSet. Every changing
 * method goes through modifiable(), so a locked instance rejects changes, while the reading
 * methods use the BitSet directly. getLocked returns a view that shares the same BitSet, whereas
 * clone copies it into an independent, unlocked bitmap.
 */
package com.fathzer.imt.implementation;

import java.util.BitSet;

import com.fathzer.imt.Bitmap;
import com.fathzer.imt.util.IntIterator;
import com.fathzer.imt.util.UnexpectedCloneNotSupportedException;

/** A Bitmap backed by a java.util.BitSet.
 * <br>Its set operations accept only other BitSetBitmap instances.
 */
public class BitSetBitmap implements Bitmap {
	/**
	 * Not final because clone replaces it with a copy; a locked view holds this same object as the
	 * bitmap it came from.
	 */
	private BitSet bitset;
	private boolean locked;

	/** Creates an empty, modifiable bitmap. */
	public BitSetBitmap() {
		this(new BitSet(), false);
	}

	private BitSetBitmap(BitSet bitset, boolean locked) {
		this.bitset = bitset;
		this.locked = locked;
	}

	private BitSet modifiable() {
		if (locked) {
			throw new UnsupportedOperationException("This bitmap is locked");
		}
		return bitset;
	}

	/**
	 * Casts the other bitmap to reach its BitSet, so an argument of another Bitmap class throws
	 * ClassCastException.
	 */
	private static BitSet bits(final Bitmap bitmap) {
		return ((BitSetBitmap) bitmap).bitset;
	}

	@Override
	public int getCardinality() {
		return bitset.cardinality();
	}

	@Override
	public void or(final Bitmap x2) {
		modifiable().or(bits(x2));
	}

	@Override
	public void xor(final Bitmap x2) {
		modifiable().xor(bits(x2));
	}

	@Override
	public void and(final Bitmap x2) {
		modifiable().and(bits(x2));
	}

	@Override
	public void andNot(final Bitmap x2) {
		modifiable().andNot(bits(x2));
	}

	@Override
	public void not(int rangeEnd) {
		// Flips only bits 0 to rangeEnd - 1: {0} with rangeEnd 3 becomes {1, 2}, and bits at or
		// above rangeEnd stay as they are.
		modifiable().flip(0, rangeEnd);
	}

	@Override
	public void trim() {
		// A BitSet has nothing to trim
	}

	@Override
	public IntIterator getIterator() {
		return new BitSetIterator(bitset);
	}

	@Override
	public boolean isEmpty() {
		return bitset.isEmpty();
	}

	@Override
	public boolean contains(int index) {
		return bitset.get(index);
	}

	@Override
	public boolean intersects(final Bitmap bitmap) {
		return bitset.intersects(bits(bitmap));
	}

	@Override
	public void add(int index) {
		modifiable().set(index);
	}

	@Override
	public void remove(int index) {
		modifiable().clear(index);
	}

	@Override
	public long getSizeInBytes() {
		// BitSet.size() counts the bits of allocated space, not the set bits, so dividing by 8
		// gives bytes.
		return bitset.size() / 8;
	}

	@Override
	public Bitmap getLocked() {
		// The view shares this bitset, so later changes to this bitmap show through it.
		return new BitSetBitmap(bitset, true);
	}

	@Override
	public boolean isLocked() {
		return locked;
	}

	@Override
	public Bitmap clone() {
		try {
			final BitSetBitmap result = (BitSetBitmap) super.clone();
			// Without this copy the clone would share storage with the source and with every
			// locked view of it.
			result.bitset = (BitSet) bitset.clone();
			// Even a clone of a locked view is modifiable.
			result.locked = false;
			return result;
		} catch (CloneNotSupportedException e) {
			throw new UnexpectedCloneNotSupportedException(e);
		}
	}

	@Override
	public String toString() {
		return bitset.toString();
	}
}
