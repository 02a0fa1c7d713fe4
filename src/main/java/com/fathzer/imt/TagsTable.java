package com.fathzer.imt;

import java.util.Collection;

/** A table of records, numbered 0, 1, 2..., each one holding tags.
 * <br>It keeps, for each tag, a bitmap of the indexes of the records that hold it.
 * @param <T> The type of tags
 */
public class TagsTable<T> {
	private final TagsTableFactory<T> factory;
	private final BitmapMap<T> bitmaps;
	private final Bitmap deletedRecords;
	private int size;

	/** Constructor.
	 * @param factory the factory that creates the table's map and bitmaps
	 */
	public TagsTable(TagsTableFactory<T> factory) {
		this.factory = factory;
		this.bitmaps = factory.buildmap();
		// Built by the same factory as the tag bitmaps, so the evaluator can combine them in set
		// operations.
		this.deletedRecords = factory.create();
	}

	/** Adds a tag to the table.
	 * @param tag the tag to add
	 * @throws DuplicatedTagException if the table has the tag already
	 */
	public void addTag(T tag) {
		if (bitmaps.containsKey(tag)) {
			throw new DuplicatedTagException(tag + " is already in the table");
		}
		bitmaps.put(tag, factory.create());
	}

	/** Adds a record.
	 * @param tags the tags the record holds
	 * @return the record's index
	 * @throws UnknownTagException if a tag is not in the table; then no tag gains the record
	 */
	public int addRecord(Collection<T> tags) {
		// Every tag is checked before any bitmap changes, so an unknown tag leaves all bitmaps
		// untouched.
		for (T tag : tags) {
			get(tag);
		}
		for (T tag : tags) {
			get(tag).add(size);
		}
		// The index is the size before the increment: the first record gets 0, the second 1.
		return size++;
	}

	/** Marks a record as deleted.
	 * <br>Its index and its tags stay in the table.
	 * @param index the record's index
	 */
	public void deleteRecord(int index) {
		// Neither the size nor the tag bitmaps change, and the index is not checked against the
		// size.
		deletedRecords.add(index);
	}

	/** Gets the records that hold a tag.
	 * @param tag a tag
	 * @return an unmodifiable bitmap of the records' indexes
	 * @throws UnknownTagException if the tag is not in the table
	 */
	public Bitmap getBitmap(T tag) {
		// The locked view keeps callers from altering the table's bitmap; the evaluator clones it
		// before combining.
		return get(tag).getLocked();
	}

	private Bitmap get(T tag) {
		if (!bitmaps.containsKey(tag)) {
			throw new UnknownTagException(tag + " is not in the table");
		}
		return bitmaps.get(tag);
	}

	/** Gets the deleted records.
	 * @return an unmodifiable bitmap of the deleted records' indexes
	 */
	public Bitmap getDeletedRecords() {
		return deletedRecords.getLocked();
	}

	/** Gets the number of records, deleted ones included.
	 * @return an int
	 */
	public int getSize() {
		return size;
	}
}
