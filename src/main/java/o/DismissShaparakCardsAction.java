/*
 * Dismisses the dialog passed to invoke, which must be a DialogInterface, and only then notifies
 * the stored activity's card list controller; it always returns null.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ShaparakCardListActivity;

public final class DismissShaparakCardsAction implements ObjectFunction {

    private ShaparakCardListActivity activity;

    @Override
    public final Object invoke(Object dialog) {
        ShaparakCardListActivity activity = this.activity;
        ((DialogInterface) dialog).dismiss();
        activity.cardListController.onDialogDismissed();
        return null;
    }

    public DismissShaparakCardsAction(ShaparakCardListActivity shaparakCardListActivity) {
        this.activity = shaparakCardListActivity;
    }

}
