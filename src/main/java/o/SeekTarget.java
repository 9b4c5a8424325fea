package o;

/**
 * For its callers (SeekClickListener): the owner of a seek control, told when it is clicked.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface SeekTarget {
    void onClicked();

    static void onClicked(SeekTarget owner) {
        owner.onClicked();
    }
}
