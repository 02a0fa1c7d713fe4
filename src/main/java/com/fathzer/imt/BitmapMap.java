package com.fathzer.imt;

import java.util.Collection;
import java.util.Set;

/** A map from &lt;T> instances to bitmaps.
 * <br>The purpose of this map is to give appropriate methods to retrieves/stores a Bitmap related to a T instance. 
 *
 * @param <T> The type of key references
 */
public interface BitmapMap<T> {
	boolean containsKey(T key);
	/**
	 * The interface sets no null rule, so each implementation decides what get returns for an
	 * unknown key.
	 */
	Bitmap get(T key);
	Bitmap put(T key, Bitmap bitmap);
	Set<T> keySet();
	Collection<Bitmap> values();
}
