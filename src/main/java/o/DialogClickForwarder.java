/*
 * Adapts a dialog click to a BiCallback, passing the dialog and the clicked index boxed as an
 * Integer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {
    private BiCallback listener;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BiCallback callback = this.listener;
        // A null listener fails here at click time, not at construction.
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke(dialogInterface, Integer.valueOf(which));
    }

    public DialogClickForwarder(BiCallback callback) {
        this.listener = callback;
    }
}
