package o;

/**
 * For its callers (ActionDialogClickListener, ActionClickListener.7): the screen that a dialog button or a view click is handed to
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ActionController {
    void onDialogClicked();

    static void onDialogClicked(ActionController owner) {
        owner.onDialogClicked();
    }

    void onViewClicked();

    static void onViewClicked(ActionController owner) {
        owner.onViewClicked();
    }
}
