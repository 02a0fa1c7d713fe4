/*
 * Parses a boolean expression over tags by recursive descent and returns the matching records as a
 * new bitmap. After whitespace is stripped, parseOr calls parseAnd, which calls parseNot, which
 * calls parseTag or recurses, so ! binds tighter than &, which binds tighter than |. These methods
 * share the table, expression and cursor index held in fields, so one instance must not evaluate
 * two expressions at once.
 */
package com.fathzer.imt.implementation;

import com.fathzer.imt.Bitmap;
import com.fathzer.imt.Evaluator;
import com.fathzer.imt.SyntaxErrorException;
import com.fathzer.imt.TagsTable;

/** An Evaluator of String tags.
 * <br>A tag is every character up to the next operator, parenthesis or the end of the expression.
 */
public class DefaultEvaluator implements Evaluator<String> {
	private TagsTable<String> table;
	private String expression;
	private int index;

	@Override
	public Bitmap evaluate(TagsTable<String> table, String expression, boolean includeDeletedElements) {
		this.table = table;
		// Strips whitespace everywhere, inside tag names too, so "{A} | B" parses as "{A}|B".
		this.expression = expression.replaceAll("\\s", "");
		this.index = 0;
		final Bitmap result = parseOr();
		// Catches input left after a full parse, such as the ")" in "{A})".
		if (index < this.expression.length()) {
			throw error("Unexpected " + this.expression.charAt(index));
		}
		if (!includeDeletedElements) {
			// Deleted records are removed last, after any negation has added them back.
			result.andNot(table.getDeletedRecords());
		}
		return result;
	}

	private SyntaxErrorException error(String message) {
		return new SyntaxErrorException(message + " at position " + index + " of " + expression);
	}

	private boolean accept(char operator) {
		if (index < expression.length() && expression.charAt(index) == operator) {
			index++;
			return true;
		}
		return false;
	}

	private Bitmap parseOr() {
		final Bitmap result = parseAnd();
		while (accept('|')) {
			result.or(parseAnd());
		}
		return result;
	}

	private Bitmap parseAnd() {
		final Bitmap result = parseNot();
		while (accept('&')) {
			result.and(parseNot());
		}
		return result;
	}

	private Bitmap parseNot() {
		if (accept('!')) {
			final Bitmap result = parseNot();
			// Negates only up to the table size, so with 4 records B = {0, 1} becomes {2, 3}.
			result.not(table.getSize());
			return result;
		}
		if (accept('(')) {
			final Bitmap result = parseOr();
			if (!accept(')')) {
				throw error("Missing )");
			}
			return result;
		}
		return parseTag();
	}

	private Bitmap parseTag() {
		final int start = index;
		int braces = 0;
		while (index < expression.length() && "!&|()".indexOf(expression.charAt(index)) < 0) {
			final char c = expression.charAt(index++);
			// Counts nesting so that an operator character can never split a tag; braces must
			// balance inside each tag.
			braces += c == '{' ? 1 : (c == '}' ? -1 : 0);
			if (braces < 0) {
				throw error("Unbalanced }");
			}
		}
		if (start == index) {
			throw error("Missing operand");
		}
		if (braces != 0) {
			throw error("Unbalanced {");
		}
		// Clones because table bitmaps are locked and the operators change their left operand in
		// place.
		return table.getBitmap(expression.substring(start, index)).clone();
	}
}
