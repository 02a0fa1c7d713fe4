package com.fathzer.imt;

/**
 * Groups the bitmap, evaluator and map creators so one implementation supplies all three
 * consistently.
 */
public interface TagsTableFactory<T> {
	/**
	 * Creates an empty bitmap.
	 */
	Bitmap create();
	/**
	 * Gets an Evaluator
	 */
	Evaluator<T> getEvaluator();
	/**
	 * Build a BitmapMap.
	 * @return A BitmapMap instance 
	 */
	BitmapMap<T> buildmap();
}
