/*
 * Handles the answer that records a card's third password. The decoded text holds a card number
 * and a value separated by "#", and these are applied to the cached card list in AppState. A
 * success message is then shown, and the card third-password screen is reloaded if it is the
 * current one. Records are read from the card service, and raw bytes are wrapped as a text
 * element.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;

public final class MarqueeAnimationMode$Companion extends ChannelAnswerHandler {

    public MarqueeAnimationMode$Companion(int id, byte[] data, ChannelAnswerHandler.Listener factory) {
        super(id, data, factory);
    }

    @Override // o.ChannelAnswerHandler
    protected final String process() throws Exception {
        // With limit -1, trailing empty fields are kept, so "1234#" gives two parts with an empty
        // value. Any other number of parts leaves every card unchanged.
        String[] split = ((StringElement) this.parsedResult).MediaBrowserCompat$CustomActionResultReceiver().split("#", -1);
        if (split.length == 2 && AppState.cards != null) {
            // The card whose number equals the key gets the value and flag "1". All other
            // cards are reset to "" and "0", which clears any earlier selection.
            for (int i = 0; i < AppState.cards.size(); i++) {
                if (AppState.cards.get(i).cardNumber.equals(split[0])) {
                    AppState.cards.get(i).thirdPasswordExpiry = split[1];
                    AppState.cards.get(i).Avg = "1";
                } else {
                    AppState.cards.get(i).thirdPasswordExpiry = "";
                    AppState.cards.get(i).Avg = "0";
                }
            }
        }
        // The dialog and the callback need a foreground activity; the card update above runs
        // either way.
        if (GeneralActivity.currentActivity != null) {
            // This cast assumes that every current activity is a GeneralActivity.
            GeneralActivity generalActivity = (GeneralActivity) GeneralActivity.currentActivity;
            Activity activity = GeneralActivity.currentActivity;
            generalActivity.showMessage("", "عملیات ثبت رمز سوم کارت با موفقیت انجام شد.\n", true, true, false, false, "تایید", null);
            // The reload is posted to the UI thread, and it checks the current activity again
            // because that may change before the runnable runs. Any exception from the reload is
            // swallowed.
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (GeneralActivity.currentActivity instanceof CardThirdPasswordMainActivity) {
                            ((CardThirdPasswordMainActivity) GeneralActivity.currentActivity).reloadItems();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        return "";
    }

    @Override
    protected final TransactionService getReader() {
        // The store of CardThirdPasswordActivity's records (its createService).
        return ServiceLocator.getInstance().cardService;
    }

    @Override // o.ChannelAnswerHandler
    protected final FieldResponse decode(byte[] data) {
        // The bytes become a String in the platform default charset.
        return new StringElement(new String(data));
    }
}
