package support;

/**
 * For its callers (ThresholdCheckListener): the screen told which option of its radio group is checked (the checked id).
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface CheckedOptionHost {
    void onOptionChecked(int checkedId);

    static void onOptionChecked(CheckedOptionHost owner, int checkedId) {
        owner.onOptionChecked(checkedId);
    }
}
