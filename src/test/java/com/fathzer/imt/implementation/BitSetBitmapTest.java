/*
 * Exercises BitSetBitmap's set operations, iteration, locking and cloning on bitmaps built by the
 * of helper.
 */
package com.fathzer.imt.implementation;

import static org.junit.Assert.*;

import org.junit.Test;

import com.fathzer.imt.Bitmap;
import com.fathzer.imt.util.IntIterator;

public class BitSetBitmapTest {
	private static Bitmap of(int... indexes) {
		final Bitmap result = new BitSetTagsTableFactory().create();
		for (int index : indexes) {
			result.add(index);
		}
		return result;
	}

	@Test
	public void operations() {
		final Bitmap x = of(0, 1, 2);
		x.or(of(4));
		x.xor(of(1, 5));
		x.and(of(0, 2, 4, 6));
		x.andNot(of(2));
		x.remove(4);
		// {0,1,2} or {4} = {0,1,2,4}; xor {1,5} = {0,2,4,5}; and {0,2,4,6} = {0,2,4}; andNot {2} =
		// {0,4}; remove 4 = {0}.
		assertEquals("{0}", x.toString());
		// not(3) flips bits 0 to 2 of {0}, giving {1, 2}.
		x.not(3);
		assertEquals(2, x.getCardinality());
		assertTrue(x.contains(2));
		assertTrue(x.intersects(of(1, 7)));
		assertFalse(x.intersects(of(0, 3)));
		final IntIterator iterator = x.getIterator();
		assertEquals(1, iterator.next());
		assertEquals(2, iterator.next());
		assertFalse(iterator.hasNext());
	}

	@Test
	public void lockedAndClone() {
		final Bitmap x = of(1);
		final Bitmap locked = x.getLocked();
		assertThrows(UnsupportedOperationException.class, () -> locked.add(2));
		x.add(2);
		// The locked view sees the change made through x, as both share one BitSet.
		assertTrue(locked.contains(2));
		final Bitmap clone = locked.clone();
		assertFalse(clone.isLocked());
		clone.add(3);
		x.remove(1);
		assertEquals("{2}", x.toString());
		// The clone copied {1, 2} before x dropped 1, so later changes to x do not reach it.
		assertEquals("{1, 2, 3}", clone.toString());
	}
}
