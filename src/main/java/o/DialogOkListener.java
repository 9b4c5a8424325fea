/*
 * Hands the dialog and pressed button index to the stored callback, as DialogActionClickListener
 * does. It throws at click time if that callback is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    private DialogClickCallback delegate;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickCallback callback = this.delegate;
        Intrinsics.checkNotNull(callback, "");
        callback.invoke(dialogInterface, i);
    }

    public DialogOkListener(DialogClickCallback callback) {
        this.delegate = callback;
    }
}
