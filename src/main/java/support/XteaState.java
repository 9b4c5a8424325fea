package support;

/**
 * For its one caller, mobile.banking.activity.BrokerServiceActivity: the working values of that screen's
 * hidden-string lookup. Its key schedule and round function belong to the string protection, which is not part of the source: they are not written here, so a lookup fails instead of producing text.
 */
public final class XteaState {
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
