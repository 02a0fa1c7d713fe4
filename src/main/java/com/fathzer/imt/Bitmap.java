package com.fathzer.imt;

import com.fathzer.imt.util.IntIterator;

/** An interface to a bitmap.
 */
public interface Bitmap extends Cloneable {
	/** Gets the cardinality of the bitmap (ie the number of bits set to 1).
	 * @return numberOfSetBits
	 */
	int getCardinality();
	
	   /**
     * Computes the bitwise union of the current bitmap and the provided bitmap.
     * The result is stored in this current bitmap.
     *
     * @param x2 other bitmap
     */
	void or(final Bitmap x2);
    
    /**
     * Computes the bitwise exclusive or of the current bitmap and the provided bitmap.
     * The result is stored in this current bitmap.
     *
     * @param x2 other bitmap
     */
	void xor(final Bitmap x2);
    
    /**
     * Computes the bitwise intersection of the current bitmap and the provided bitmap.
     * The result is stored in this current bitmap.
     *
     * @param x2 other bitmap
     */
	void and(final Bitmap x2);
    
    /**
     * Computes the bitwise difference of the current bitmap and the provided bitmap.
     * The result is stored in this current bitmap.
     *
     * @param x2 other bitmap
     */
	void andNot(final Bitmap x2);

	/** Performs a logical negation of bits between 0 and the provided argument.
	 * @param rangeEnd The first bit to be excluded from the negation operation. 
	 */
	void not(int rangeEnd);

    /**
     * Call to this method might improve the performance of bitmap operations and reduce memory usage.*/
	void trim();
    
    /**
     * Returns an iterator over the indexes of the bits set to 1.
     * @return IntIterator iterator
     */
    IntIterator getIterator();

    /**
     * @return true if the current bitmap is empty (ie has no bits set to 1).
     */
    boolean isEmpty();
    
    /**
     * Tests if the bitmap contains a bit set to one for a given index
     * @param index index
     * @return true contains the bit
     */
    boolean contains(int index);
    
    /**
     * An intersects relation
     * @param bitmap other bitmap
     * @return true if the two bitmaps have common elements
     */
    boolean intersects(final Bitmap bitmap);
    
    /**
     * Add the value for a given index
     * @param index index
     */
    void add(int index);
    
    /**
     * Removes the bit for a given index
     * @param index index
     */
    void remove(int index);
    
    /** 
     * Gives the bitmap size in memory.
     * <br>Given result is an indication, exact memory size depends on internal Bitmap implementation
     * @return the bitmap size (in bytes)
     */
	long getSizeInBytes();

    /**
     * Creates an unmodifiable wrapper of this bitmap
     * @return Bitmap wrapper
     */
    Bitmap getLocked();
    
    /**
     * @return true if the Bitmap is unmodifiable
     */
    boolean isLocked();

    /**
     * Creates an exact replica of this bitmap
     * @return Bitmap clone
     */
	Bitmap clone();
}
