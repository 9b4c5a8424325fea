/*
 * Dialog listener that passes the clicked index, together with the item list captured at
 * construction, to ItemChooser.onItemChosen for its owner.
 */
package support;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private ItemChooser owner;
    private ArrayList items;

    public DialogClickListener(ItemChooser ownerInstance, ArrayList itemsParam) {
        this.owner = ownerInstance;
        this.items = itemsParam;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ItemChooser.onItemChosen(this.owner, this.items, which);
    }
}
