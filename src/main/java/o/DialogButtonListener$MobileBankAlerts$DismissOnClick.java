/*
 * Dismisses the DialogInterface it is given and returns Unit, through one shared stateless
 * INSTANCE. showInfoDialog uses it as its neutral-button action when bit 16 of the defaults mask
 * is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DialogButtonListener$MobileBankAlerts$DismissOnClick extends Lambda implements Function1 {
    public static final DialogButtonListener$MobileBankAlerts$DismissOnClick INSTANCE = new DialogButtonListener$MobileBankAlerts$DismissOnClick();

    @Override
    public final Object invoke(Object dialogInterface) {
        DialogInterface dialog = (DialogInterface) dialogInterface;
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    DialogButtonListener$MobileBankAlerts$DismissOnClick() {
        super(1);
    }
}
