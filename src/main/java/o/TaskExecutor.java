/*
 * Wraps a DialogClickHandler as an Android dialog click listener, forwarding each click's dialog
 * and button index to it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class TaskExecutor implements DialogInterface.OnClickListener {
    private DialogClickHandler handler;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickHandler handler = this.handler;
        // Fails with an exception if the constructor was given a null handler, because the
        // constructor stores it unchecked.
        Intrinsics.checkNotNull(handler, "");
        handler.invoke(dialogInterface, i);
    }

    public TaskExecutor(DialogClickHandler handler) {
        this.handler = handler;
    }
}
