package integrity;

/**
 * Working state of the push SDK's hidden-string lookup (NotificationDismissedReceiver). The key
 * schedule and round function belong to the SDK's string protection, which is not part of the
 * source: they are not written here, so a lookup fails instead of producing text.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] keyWords) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("string protection not in the source");
    }
}
