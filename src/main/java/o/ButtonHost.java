package o;

/**
 * For its callers (ButtonHostClickListener): the owner of a button, told when it is clicked
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ButtonHost {
    void onButtonClicked();

    static void onButtonClicked(ButtonHost owner) {
        owner.onButtonClicked();
    }
}
