/*
 * Callback for list items by position: one for selection, one for toggling with a checked flag.
 */
package app;
import support.ListItem;

public interface ItemActionListener {
    void onItemSelected(ListItem item, int position);

    void onItemToggled(ListItem item, int position, boolean checked);
}
