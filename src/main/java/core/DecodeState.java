package core;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecodeState {
    public int col1;
    public int col2;
    public int count;
    public int current;
    public int first;
    public int index;
    public int length;
    public int offset;
    public int previous;
    public int rotation;
    public int row1;
    public int row2;
    public int second;

    public static char[] prepare(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }
}
