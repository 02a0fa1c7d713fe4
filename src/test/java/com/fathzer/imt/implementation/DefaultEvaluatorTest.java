/*
 * Evaluates expressions on four records, 0 {A},B; 1 B; 2 C; 3 {A},C, where record 3 is deleted.
 * The tag "{A}" checks that braces stay part of a tag name.
 */
package com.fathzer.imt.implementation;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.fathzer.imt.Evaluator;
import com.fathzer.imt.SyntaxErrorException;
import com.fathzer.imt.TagsTable;
import com.fathzer.imt.UnknownTagException;

public class DefaultEvaluatorTest {
	private final BitSetTagsTableFactory factory = new BitSetTagsTableFactory();
	private final TagsTable<String> table = new TagsTable<>(factory);
	private final Evaluator<String> evaluator = factory.getEvaluator();

	public DefaultEvaluatorTest() {
		for (String tag : Arrays.asList("{A}", "B", "C")) {
			table.addTag(tag);
		}
		table.addRecord(Arrays.asList("{A}", "B"));
		table.addRecord(Arrays.asList("B"));
		table.addRecord(Arrays.asList("C"));
		table.addRecord(Arrays.asList("{A}", "C"));
		table.deleteRecord(3);
	}

	private String evaluate(String expression, boolean includeDeletedElements) {
		return evaluator.evaluate(table, expression, includeDeletedElements).toString();
	}

	@Test
	public void evaluate() {
		// & binds first: B&C = {0,1} and {2,3} = {}, so the result is {A} = {0, 3}.
		assertEquals("{0, 3}", evaluate("{A} | B & C", true));
		// The same expression without deleted records drops record 3.
		assertEquals("{0}", evaluate("{A} | B & C", false));
		assertEquals("{3}", evaluate("({A}|B)&C", true));
		// !B over four records is {2, 3}; and C gives {2, 3}; removing deleted 3 leaves {2}.
		assertEquals("{2}", evaluate("!B&C", false));
		// The table's bitmaps are unchanged, since the evaluator works on clones.
		assertEquals("{0, 1}", table.getBitmap("B").toString());
		assertEquals("{2, 3}", table.getBitmap("C").toString());
	}

	@Test
	public void errors() {
		// Each must fail: blank and "{A}|" lack an operand, "()" is empty, "({A}" lacks ), "{A})"
		// and "{{A})" leave input or braces unbalanced.
		for (String expression : Arrays.asList(" ", "{A}|", "()", "({A}", "{A})", "{{A})", "{A", "}A{")) {
			assertThrows(expression, SyntaxErrorException.class, () -> evaluate(expression, true));
		}
		// "A" is valid syntax but not a tag; only "{A}" is.
		assertThrows(UnknownTagException.class, () -> evaluate("A", true));
	}
}
