/*
 * Checks arr at offsets len, len+8, len+16 and so on, up to but not including max, and returns
 * true at the first offset where asInterface matches.
 */
package o;

public final class ByteArrayMatcher extends getVerticalMaxHeight {
    public static boolean anyMatch(byte[] arr, int len, int max) {
        for (int i = len; i < max; i += 8) {
            if (getVerticalMaxHeight.asInterface(arr, i)) {
                return true;
            }
        }
        return false;
    }
}
