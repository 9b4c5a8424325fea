package o;

/**
 * For its callers (RadioCheckListener, RadioGroupSelectionListener, ViewClickListener): the screen told of clicks and of radio group changes (the checked button's id).
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ViewHandler {
    void handleClick();

    static void handleClick(ViewHandler owner) {
        owner.handleClick();
    }

    void handleCheckedChange(int checkedId);

    static void handleCheckedChange(ViewHandler owner, int checkedId) {
        owner.handleCheckedChange(checkedId);
    }

    void handleSelectionChange(int checkedId);

    static void handleSelectionChange(ViewHandler owner, int checkedId) {
        owner.handleSelectionChange(checkedId);
    }
}
