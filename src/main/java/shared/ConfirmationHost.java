package shared;

/**
 * For its callers (ConfirmClickListener): the screen whose confirmation dialog was confirmed.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ConfirmationHost {
    void onConfirmed();

    static void onConfirmed(ConfirmationHost owner) {
        owner.onConfirmed();
    }
}
