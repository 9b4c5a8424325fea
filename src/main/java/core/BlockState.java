package core;

/**
 * Working state of the widget's hidden-string lookup (mobile.banking.widget.CardAppWidget). The key
 * schedule and round function belong to the app's string protection, which is not part of the source:
 * they are not written here, so a lookup fails instead of producing text.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static void expandKeys(int[] keyWords) {
        throw new UnsupportedOperationException("string protection not in the source");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("string protection not in the source");
    }
}
