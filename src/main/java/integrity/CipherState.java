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
    /** The other integrity checks' working values (their imports name this class). */
    public int first;
    public int firstColumn;
    public int firstRow;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int key;
    public int value;
    public long step;
    /** The position of a character-table lookup past its four-character key (ConvertCardShebaDepositResponseActivity). */
    public int offset;

    public static void expandKey(int[] keyWords) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    /** expandKey under the name the screens' string lookups use. */
    public static void mixKey(int[] keyWords) {
        expandKey(keyWords);
    }

    /** expandKey under another of the screens' names. */
    public static void transformKey(int[] keyWords) {
        expandKey(keyWords);
    }

    /** mix under the name the screens' string lookups use. */
    public static int roundFunction(int value) {
        return mix(value);
    }

    /** The first step of a character-table lookup; it needs the same protection, so it refuses too. */
    public static char[] prepare(long seed, char[] encoded, int length) {
        throw new UnsupportedOperationException("string protection not in the source");
    }
}
