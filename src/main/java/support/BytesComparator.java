/*
 * Contract for first feeding byte data, then comparing two arrays under a flag.
 */
package support;

/**
 * Compares byte sequences.
 */
public interface BytesComparator {
	void feed(byte[] whatFile);

	int compare(byte[] test, byte[] checker, boolean threeLetters);
}
