/*
 * Adapts a two-argument Kotlin function to the platform dialog click listener. Each click passes
 * the dialog and the clicked button index, boxed as an Integer, to the stored function.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DialogButtonListener$1 implements DialogInterface.OnClickListener {
    private Function2 action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function2 items = this.action;
        Intrinsics.checkNotNullParameter(items, "");
        items.invoke(dialog, Integer.valueOf(which));
    }

    public DialogButtonListener$1(Function2 listener) {
        this.action = listener;
    }
}
