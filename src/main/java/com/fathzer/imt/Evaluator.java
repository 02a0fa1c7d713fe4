package com.fathzer.imt;

/** A tags expression evaluator.
 * <br>If you need to call several methods on this object, it's up to you to ensure that it's attached to only one thread.
 */
public interface Evaluator<T> {
	/** Evaluate a tags boolean expression.
	 * <ul>
	 * <li>Spaces in expressions are ignored.
	 * <li>The ! (not), & (and) and | (or) operators are supported.
	 * <li>imt tag may contains braces, but they have to appear only in well balanced couples.
	 * Otherwise, the syntax will be invalid (e.g. you can neither write {{TAG1}) nor {TAG1})
	 * <li>Operators precedence follow the classic boolean algebra
	 * </ul>
	 * Examples of valid expressions: {TAG1} or !{TAG2}|({TAG3}|({TAG4}&amp;![TAG5]))
	 * @param table the tags table the expression refers to.
	 * @param expression the expression to analyze.
	 * @param includeDeletedElements true to include deleted elements, false to ignore them.
	 * @return a Bitmap instance this expression evaluates to.
	 * @throws UnknownTagException thrown if the expression includes a tag that is not in the table.
	 * @throws SyntaxErrorException thrown if the expression has an invalid syntax.
	 */
	Bitmap evaluate (TagsTable<T> table, String expression, boolean includeDeletedElements);
}
