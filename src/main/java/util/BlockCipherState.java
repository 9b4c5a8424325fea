package util;

/**
 * Working state of a report screen's hidden-string lookup (CardReportActivity.decryptString). The key
 * schedule and round function belong to the app's string protection, which is not part of the source:
 * they are not written here, so a lookup fails instead of producing text.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    public static int feistel(int value) {
        throw new UnsupportedOperationException("string protection not in the source");
    }
}
