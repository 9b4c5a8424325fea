/*
 * A function that dismisses the dialog passed to it. Before dismissing, it refreshes the Shaparak
 * card list when that screen is the current activity.
 */
package common;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

public final class ShaparakCardDismissAction implements SingleArgFunction {
    private DialogCallback callback;

    public ShaparakCardDismissAction(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogCallback dialogCallback = this.callback;
        DialogInterface dialogInterface = (DialogInterface) obj;
        // The list is rebuilt from the callback's outer object only when the current activity is a
        // card list screen. Otherwise no list is touched.
        if (GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
            ((ShaparakCardListActivity) GeneralActivity.currentActivity).cardListView.setCards(CardListController.buildCardList(dialogCallback.outer));
        }
        // The dialog is dismissed in both cases.
        dialogInterface.dismiss();
        // Returns null because the function interface needs an Object result.
        return null;
    }
}
