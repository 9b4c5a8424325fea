package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeSatchelActivity: the working values of that screen's
 * hidden-string lookup. Its key schedule and round function belong to the string protection, which is not part of the source: they are not written here, so a lookup fails instead of producing text.
 */
public final class CipherBlockState {
    public int left;
    public int right;
    public int position;
    public int index;

    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    /** The key schedule under o.LoanOwnerInquiryRequest's name. */
    public static void prepareKey(int[] keys) {
        transformKeys(keys);
    }
}
