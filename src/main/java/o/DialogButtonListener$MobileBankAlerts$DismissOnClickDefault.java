/*
 * Dismisses the DialogInterface it is given and returns Unit, through one shared stateless
 * INSTANCE. showErrorMessageDialog falls back to it when bit 16 of its defaults mask is set, and
 * the same object each time keeps that remembered wrapper from being rebuilt.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DialogButtonListener$MobileBankAlerts$DismissOnClickDefault extends Lambda implements Function1 {
    public static final DialogButtonListener$MobileBankAlerts$DismissOnClickDefault INSTANCE = new DialogButtonListener$MobileBankAlerts$DismissOnClickDefault();

    @Override
    public final Object invoke(Object dialogInterface) {
        DialogInterface dialog = (DialogInterface) dialogInterface;
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    DialogButtonListener$MobileBankAlerts$DismissOnClickDefault() {
        super(1);
    }
}
