/*
 * Adapts a DialogClickCallback to a dialog click listener, passing the dialog and button index
 * through unchanged. A null callback fails the not-null check at click time.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    private DialogClickCallback delegate;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickCallback callback = this.delegate;
        Intrinsics.checkNotNull(callback, "");
        callback.invoke(dialogInterface, i);
    }

    public DialogActionClickListener(DialogClickCallback callback) {
        this.delegate = callback;
    }
}
