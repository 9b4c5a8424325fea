package o;

import java.util.Vector;

public final class TextTriplePath extends FieldResponse {

	public TextTriplePath(String path) {
		super(path);
	}

	/**
	 * Reads value triples starting at index 2; the element before the last one is kept
	 * as the trailing value.
	 */
	@Override
	protected final void parseBody(Vector<String> elements) {
		int numTriples = elements.size();
		triples = new Vector<TextTriple>();
		// For example, with seven elements one triple is read from indices 2, 3 and 4, and index 5
		// becomes the trailing value.
		for (int i = 2; i < numTriples - 2; i += 3) {
			TextTriple triple = new TextTriple();
			triple.first = elements.elementAt(i).toString();
			triple.second = elements.elementAt(i + 1).toString();
			triple.third = elements.elementAt(i + 2).toString();
			triples.addElement(triple);
		}
		// Fewer than two elements makes this index negative and throws.
		trailingValue = elements.elementAt(numTriples - 2).toString();
	}

	public Vector<TextTriple> triples;
	public String trailingValue;
}
