package util;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecoderState {
    public int count;
    public char current;
    public int index;
    public int previous;
}
