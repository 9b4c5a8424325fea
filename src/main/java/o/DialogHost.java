package o;

/**
 * For its callers (StateClickListener, DismissListener.2): the screen with a dialog, told of its button click and of its dismissal.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface DialogHost {
    void onButtonClicked();

    static void onButtonClicked(DialogHost owner) {
        owner.onButtonClicked();
    }

    void onDialogDismissed();

    static void onDialogDismissed(DialogHost owner) {
        owner.onDialogDismissed();
    }
}
