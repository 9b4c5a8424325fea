/*
 * Bridges a dialog button click to a Kotlin two-argument function, handing over the dialog and the
 * boxed button index; if the stored function is null, the click throws a NullPointerException.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private Function2 action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function2 items = this.action;
        Intrinsics.checkNotNullParameter(items, "");
        items.invoke(dialog, Integer.valueOf(which));
    }

    public DialogButtonListener(Function2 listener) {
        this.action = listener;
    }
}
