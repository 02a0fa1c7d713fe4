import java.util.Arrays;

import com.fathzer.imt.Bitmap;
import com.fathzer.imt.TagsTable;
import com.fathzer.imt.implementation.BitSetTagsTableFactory;

/** Builds a small table of fruits, then prints the records that match the expression given as first argument. */
public class Example {
	public static void main(String[] args) {
		final BitSetTagsTableFactory factory = new BitSetTagsTableFactory();
		final TagsTable<String> table = new TagsTable<>(factory);
		for (String tag : Arrays.asList("red", "green", "cheap")) {
			table.addTag(tag);
		}
		table.addRecord(Arrays.asList("red", "cheap")); // 0: strawberry
		table.addRecord(Arrays.asList("red")); // 1: cherry
		table.addRecord(Arrays.asList("green", "cheap")); // 2: apple
		table.addRecord(Arrays.asList("red")); // 3: raspberry, deleted below
		// Record 3 keeps its index and its tag; only the evaluation hides it.
		table.deleteRecord(3);
		// The expression must be the first argument. Passing false drops deleted record 3, so
		// "red" prints {0, 1} rather than {0, 1, 3}.
		final Bitmap result = factory.getEvaluator().evaluate(table, args[0], false);
		System.out.println("Matching records: " + result);
	}
}
