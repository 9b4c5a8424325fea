package common;

/**
 * Working values of a string lookup of the integrity checks (block index and the two halves of a
 * block). The encoded tables and keys it would read are not part of the source, so the table steps
 * refuse instead of producing text.
 */
public final class CipherBlock {
    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] keys) {
        throw new IllegalStateException("string table not in the source");
    }

    public static int roundFunction(int half) {
        throw new IllegalStateException("string table not in the source");
    }
}
