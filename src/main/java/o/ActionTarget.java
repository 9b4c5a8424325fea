package o;

/**
 * For its callers (ConfirmDialogListener, ActionClickListener.5): the target of a confirm dialog's button and of a submit click
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ActionTarget {
    void confirm();

    static void confirm(ActionTarget owner) {
        owner.confirm();
    }

    void submit();

    static void submit(ActionTarget owner) {
        owner.submit();
    }
}
