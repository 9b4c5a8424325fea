package common;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class CharDecoder {
    public int offset;
    public int position;
    public int index;
    public char value;

    public static char[] decode(long key, char[] table, int offset) {
        throw new IllegalStateException("string table not in the source");
    }
}
