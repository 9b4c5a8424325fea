package common;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class StringDecoder {
    public int index;
    public int offset;
    public int position;
    public int shift;

    public static char[] prepare(long arg0, char[] arg1, int arg2) {
        throw new IllegalStateException("string table not in the source");
    }
}
