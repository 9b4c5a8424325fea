/*
 * Dialog click listener that forwards the dialog and the index of the clicked button to a
 * two-argument callback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class FastSafeIterableMap implements DialogInterface.OnClickListener {
    private TwoParamFunction onTransact;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TwoParamFunction callback = this.onTransact;
        // The null check runs at click time, so a null callback given to the constructor only
        // fails when a button is clicked.
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke(dialogInterface, which);
    }

    public FastSafeIterableMap(TwoParamFunction callback) {
        this.onTransact = callback;
    }
}
