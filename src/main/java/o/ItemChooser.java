package o;

import java.util.ArrayList;

/**
 * For its callers (ListItemClickListener): the screen that offers a list of items in a dialog and is told which one was chosen.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ItemChooser {
    void onItemChosen(ArrayList items, int item);

    static void onItemChosen(ItemChooser owner, ArrayList items, int item) {
        owner.onItemChosen(items, item);
    }
}
