/*
 * Dialog click handler that passes the tapped index, together with the chooser and item list it
 * was built with, to the static ItemChooser.onItemChosen.
 */
package o;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    private ItemChooser owner;
    private ArrayList items;

    public ListItemClickListener(ItemChooser owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int item) {
        ItemChooser.onItemChosen(this.owner, this.items, item);
    }
}
