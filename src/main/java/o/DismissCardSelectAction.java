/*
 * Takes a dialog as its single argument. It first notifies the activity's dismissHandler, then
 * dismisses the dialog, and returns null as its result.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

public final class DismissCardSelectAction implements SingleArgFunction {
    private EntitySourceShaparakCardSelectActivity activity;

    public DismissCardSelectAction(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        this.activity.dismissHandler.onDismiss();
        ((DialogInterface) p1).dismiss();
        return null;
    }
}
