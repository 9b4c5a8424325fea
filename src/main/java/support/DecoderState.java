package support;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecoderState {
    public int count;
    public int counter;
    public int current;
    public int index;
    public int position;
    public int previous;
    public int rotation;
    public int shift;
    public int status;
    public char value;

    public static char[] expandChars(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }
}
