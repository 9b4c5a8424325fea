package support;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecodeState {
    public int charValue;
    public int count;
    public int counter;
    public int current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int quotientFirst;
    public int quotientSecond;
    public int remainderFirst;
    public int remainderSecond;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;

    public static char[] decode(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }

    public static char[] decodeChars(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }

    public static char[] prepare(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }
}
