/*
 * Runnable that checks the card chosen in the activity's card adapter against the session's card
 * list, then either hands the card on or shows an error dialog. run wraps this object in an array
 * for dispatch, which ignores its int arguments and calls checkSelectedCard. That method reduces
 * the selected PAN to digits and finds the session card with an equal number. It rejects that card
 * if its PIN2 state is not Enabled or its type is Unknown, and otherwise passes it to
 * ShaparakCardListActivity.dispatch.
 */
package mobile.banking.activity;

import android.content.Context;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import support.ShaparakCard;
import support.ShaparakCardAdapter;
import enums.EnabledState;
import o.CardType;
import model.CardInfo;
import common.SessionData;

public final class ShaparakCardListActivity$6 implements Runnable {

    /**
     * Owning activity; supplies the card adapter and message strings, and is passed on to its own
     * dispatch.
     */
    private ShaparakCardListActivity activity;

    public ShaparakCardListActivity$6(ShaparakCardListActivity shaparakCardListActivity) {
        activity = shaparakCardListActivity;
    }

    /**
     * objArr[0] must be a ShaparakCardListActivity$6; the three ints have no effect on the result.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return checkSelectedCard(objArr);
    }

    /**
     * Looks up the selected card among the user's cards and either continues with it
     * or shows the matching error message.
     */
    private static Object checkSelectedCard(Object[] objArr) {
        ShaparakCardListActivity$6 self = (ShaparakCardListActivity$6) objArr[0];
        try {
            ShaparakCardAdapter cardSelection = self.activity.cardAdapter;
            ShaparakCard selectedCard = cardSelection.selectedCard;
            String cardNumber;
            // For example, a PAN of "1234-5678" becomes "12345678", which must equal a session
            // CardInfo.cardNumber exactly.
            if (selectedCard != null) {
                // keep only the digits of the selected card number
                cardNumber = cardSelection.selectedCard.pan.replaceAll("[^\\d]", "");
            } else {
                // A null number matches no session card, so the loop ends at the not-your-card
                // message.
                cardNumber = null;
            }
            // Each branch after a match returns, so only the first session card with an equal
            // number is used.
            for (int i = 0; i < SessionData.getCards().size(); i++) {
                if (cardNumber == null || !cardNumber.equals(((CardInfo) SessionData.getCards().get(i)).cardNumber)) {
                    continue;
                }
                EnabledState status = ((CardInfo) SessionData.getCards().get(i)).pin2Status;
                // Any state other than Enabled, including null, blocks the card; this check runs
                // before the type check.
                if (status != EnabledState.Enabled) {
                    String message = self.activity.getString(R.string.card_Pin2BlockOrDisabled);
                    Context context = self.activity;
                    DialogUtil.showMessage(message, null, context.getString(R.string.cmd_Ok), null);
                    return null;
                }
                CardType type = ((CardInfo) SessionData.getCards().get(i)).cardType;
                if (type == CardType.Unknown) {
                    String message = self.activity.getString(R.string.cardIsUnknown);
                    DialogUtil.showMessage(message, null, self.activity.getString(R.string.cmd_Ok), null);
                    return null;
                }
                // With OTP transactions on, the card's OTP kind goes with the digit-only number to
                // the OTP dialog (CardListNewActivity.onCardSelected); else the OTP is requested.
                if (state.AppState.otpEnabled) {
                    ShaparakCardListActivity cardListActivity = self.activity;
                    CardInfo card = (CardInfo) SessionData.getCards().get(i);
                    ShaparakCardListActivity.dispatch(new Object[]{cardListActivity, card.otpType, cardNumber},
                            -1008154453, 1008154501, (int) System.currentTimeMillis());
                } else {
                    ShaparakCardListActivity.dispatch(new Object[]{self.activity, cardNumber},
                            310359090, -310359073, (int) System.currentTimeMillis());
                }
                return null;
            }
            // Reached only when no session card matched the selected number.
            String message = self.activity.getString(R.string.cardIsNotBelongToYou);
            DialogUtil.showMessage(message, null, self.activity.getString(R.string.cmd_Ok), null);
        } catch (Exception e) {
            // Any exception ends the check here with no dialog shown.
            e.getMessage();
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(new Object[]{this}, -622752308, 622752308, System.identityHashCode(this));
    }
}
