package o;

/**
 * For its callers (NumberPickerDialogFragment, SelectClickListener): told the number that
 * the user picked.
 */
public interface NumberSelectedCallback {
    void onNumberSelected(int number);
}
