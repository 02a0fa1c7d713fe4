/*
 * Gives TagsTable hash maps keyed by String, empty BitSetBitmap instances and, on each
 * getEvaluator call, a new DefaultEvaluator.
 */
package com.fathzer.imt.implementation;

import java.util.HashMap;

import com.fathzer.imt.Bitmap;
import com.fathzer.imt.BitmapMap;
import com.fathzer.imt.Evaluator;
import com.fathzer.imt.TagsTableFactory;

/** A TagsTableFactory of String tags, whose bitmaps are BitSetBitmap instances. */
public class BitSetTagsTableFactory implements TagsTableFactory<String> {
	@Override
	public Bitmap create() {
		return new BitSetBitmap();
	}

	@Override
	public Evaluator<String> getEvaluator() {
		return new DefaultEvaluator();
	}

	@Override
	public BitmapMap<String> buildmap() {
		return new HashBitmapMap<>();
	}

	/**
	 * A plain HashMap that also carries the BitmapMap type, with no behaviour of its own.
	 */
	private static class HashBitmapMap<T> extends HashMap<T, Bitmap> implements BitmapMap<T> {
		private static final long serialVersionUID = 1L;
	}
}
