package common;

import android.app.Activity;

import o.CardOperation;
import o.EdgeEffectState;

/**
 * For its caller (TopServicesActivity$1's card invoice: DialogManager.instance, new
 * DialogManager(activity), DialogManager.showDialog(CardOperation.Invoice, action, "")): the card service's step before
 * its screen opens; the source holds no box for the invoice, so the action (the card invoice screen, whose own form picks
 * the card) runs.
 */
public final class DialogManager {
    public static DialogManager instance;
    public final Activity activity;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public static void showDialog(CardOperation type, EdgeEffectState action, String message) {
        action.apply();
    }
}
