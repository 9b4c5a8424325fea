package common;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class CharDecodeState {
    public int count;
    public int current;
    public char currentChar;
    public int index;
    public int key;
    public int multiplier;
    public int position;
    public int previousChar;
    public int shift;
}
