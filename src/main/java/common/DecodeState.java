package common;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecodeState {
    public int col1;
    public int col2;
    public int count;
    public int counter;
    public int current;
    public int decodeKey;
    public int first;
    public int firstCol;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int rotation;
    public int row1;
    public int row2;
    public int second;
    public int secondCol;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;
    public int variance;

    public static char[] decode(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }

    public static char[] prepare(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }
}
