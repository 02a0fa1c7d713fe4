/*
 * Checks TagsTable's record numbering, tag bitmaps and error cases, with tags a and b added in the
 * constructor, which JUnit runs again for each test.
 */
package com.fathzer.imt;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.fathzer.imt.implementation.BitSetTagsTableFactory;

public class TagsTableTest {
	private final TagsTable<String> table = new TagsTable<>(new BitSetTagsTableFactory());

	public TagsTableTest() {
		table.addTag("a");
		table.addTag("b");
	}

	@Test
	public void records() {
		assertEquals(0, table.addRecord(Arrays.asList("a")));
		assertEquals(1, table.addRecord(Arrays.asList("a", "b")));
		table.deleteRecord(0);
		assertEquals(2, table.getSize());
		assertEquals("{0, 1}", table.getBitmap("a").toString());
		assertEquals("{1}", table.getBitmap("b").toString());
		// Deletion only marks record 0: it stays in tag a's bitmap and is still counted in the
		// size.
		assertEquals("{0}", table.getDeletedRecords().toString());
		assertTrue(table.getBitmap("a").isLocked());
	}

	@Test
	public void errors() {
		assertThrows(DuplicatedTagException.class, () -> table.addTag("a"));
		assertThrows(UnknownTagException.class, () -> table.addRecord(Arrays.asList("a", "c")));
		// The failed addRecord gave no tag the record, not even a, which was listed before the
		// unknown c.
		assertTrue(table.getBitmap("a").isEmpty());
		assertThrows(UnknownTagException.class, () -> table.getBitmap("c"));
	}
}
