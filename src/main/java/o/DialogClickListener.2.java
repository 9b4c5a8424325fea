/*
 * Android dialog click callback that forwards the pressed button index, with the stored owner, to
 * DialogOwner.handleDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner target;

    public DialogClickListener(DialogOwner dialogOwner) {
        this.target = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner.handleDialogClick(target, which);
    }
}
