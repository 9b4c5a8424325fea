/*
 * As a Runnable, opens the account-change screen for a selected card, but only when the card is in
 * the activity's cardMap and matches a debit card in the session card list. Session card numbers
 * are compared with the selection both with its dashes removed and as given. Every other outcome
 * ends in one of two message dialogs.
 */
package o;

import android.content.Intent;

import java.io.Serializable;

import mobile.banking.activity.ChangeMainAccountOfCardActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import common.SessionData;
import mobile.banking.util.DialogUtil;
import model.CardInfo;
import support.ShaparakCard;

public final class CardSelectionTask implements Runnable {
    private ShaparakCardListActivity activity;
    private String cardNumber;

    public CardSelectionTask(ShaparakCardListActivity shaparakCardListActivity, String str) {
        this.activity = shaparakCardListActivity;
        this.cardNumber = str;
    }

    @Override
    public final void run() {
        ShaparakCardListActivity activity = this.activity;
        String str = this.cardNumber;
        try {
            boolean flag = false;
            // A selection missing from cardMap skips the search, which leaves flag false so the
            // second dialog is shown.
            ShaparakCard c = activity.cardMap.get(str);
            if (c != null) {
                for (int i = 0; i < SessionData.getCards().size(); i++) {
                    // Trying both forms lets a session number stored either with or without dashes
                    // match.
                    if (CardNumberHelper.stripDashes(str).equals(((CardInfo) SessionData.getCards().get(i)).cardNumber) || str.equals(((CardInfo) SessionData.getCards().get(i)).cardNumber)) {
                        if (((CardInfo) SessionData.getCards().get(i)).cardType == CardType.Debit) {
                            Intent intent = new Intent(activity, ChangeMainAccountOfCardActivity.class);
                            intent.putExtra("card", c);
                            intent.putExtra("mbsCard", (Serializable) SessionData.getCards().get(i));
                            activity.startActivity(intent);
                        } else {
                            DialogUtil.showMessage("\u0627\u06cc\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062a\u0646\u0647\u0627 \u0628\u0631 \u0631\u0648\u06cc \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0646\u0642\u062f\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f", null, "\u062a\u0627\u06cc\u06cc\u062f", null);
                        }
                        // Only the first matching session card is acted on, and setting flag stops
                        // the not-found dialog from also appearing.
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag) {
                DialogUtil.showMessage("\u06a9\u0627\u0631\u062a \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0633\u062a \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.", null, "\u062a\u0627\u06cc\u06cc\u062f", null);
            }
        } catch (Exception e) {
            // Any exception ends the task quietly after NoOpLogger.log() is called, and no dialog
            // is shown.
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
