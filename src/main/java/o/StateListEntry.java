/*
 * Parses one text line into a name, an integer index and an optional description. The raw line is
 * kept so that toString returns it unchanged.
 */
package o;

public final class StateListEntry {
	private final String text;
	final int index;
	private final String name;
	private final String description;

	StateListEntry(String line) {
		// Runs of spaces separate the fields, and the third field keeps any later spaces. For
		// example, "a 1 b c" yields the description "b c".
		String[] fields = line.split(" +", 3);
		if (fields.length < 2) throw new IllegalArgumentException();
		name = fields[0];
		index = Integer.parseInt(fields[1]);
		description = fields.length == 3 ? fields[2] : null;
		text = line;
	}

	@Override
	public final String toString() {
		return text;
	}
}
