package common;

import support.ListItem;

/**
 * For its caller (SatchelSearchActivity's request type and state lists): a
 * row of a list dialog, support.ListItem with the code it stands for as its value (text) and tag.
 */
public class SpinnerItem extends ListItem {

    public SpinnerItem(int id, String title, int icon, Object value) {
        super(id, title, String.valueOf(value), icon, 0, value);
    }
}
