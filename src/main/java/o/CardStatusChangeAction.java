/*
 * Handles the answer to a change of a card's password mode. process splits the request record into
 * card number, CardOtpType and a hide-message flag. It writes the type into the first matching
 * card in AppState.cards and into each matching stored OTP model, then posts a redraw to the card
 * screen that is showing and shows a success toast. fallback, which runs on a refusal, posts a
 * reset to the card list screens and shows the base class's message as a failure toast. Both
 * return an empty string.
 */
package o;

import android.widget.Toast;

import java.util.ArrayList;

import core.AppSessionManager;
import enums.CardOtpType;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.CardListNewActivity$11;
import mobile.banking.activity.CardListNewActivity$6;
import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.activity.CardOTPListActivity$2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.activity.ShaparakCardListActivity$20;
import mobile.banking.model.CardOtpModel;
import model.CustomerCard;
import state.AppState;
import support.MessageToast;

/**
 * Applies a card's new password type to stored rows and OTP models, then refreshes whichever card
 * screen is showing: the answer handler of ChangePinValidationStateRequest (its createAnswerHandler).
 */
public final class CardStatusChangeAction extends ChannelAnswerHandler {

    /**
     * The three arguments go unchanged to ChannelAnswerHandler.
     */
    public CardStatusChangeAction(int messageId, byte[] subject, ChannelAnswerHandler.Listener actionConfig) {
        super(messageId, subject, actionConfig);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // The decoded fields are wrapped in an anonymous FieldResponse subclass that adds no
        // members.
        return new FieldResponse(ByteDecoder.decode(data)) {
        };
    }

    @Override
    protected final String process() throws Exception {

        // Value is "cardNumber#status#hideMessage" (the request's record, ChangePinValidationStateRequest.prepareTransaction). Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric status throws NumberFormatException.
        // Boolean.valueOf gives true only for "true", ignoring case.
        String cardNo = dataRecord.requestData.split("#")[0];
        CustomerCard item  = null;
        // The middle part is an index into CardOtpType.values(), so it follows the enum's
        // declaration order, and a number outside that range throws
        // ArrayIndexOutOfBoundsException. For "X#1#false", newStatus is values()[1], and the toast
        // is shown.
        CardOtpType newStatus = CardOtpType
                .values()[Integer.valueOf(dataRecord.requestData.split("#")[1])];
        boolean hideMessage = Boolean.valueOf(dataRecord.requestData.split("#")[2]);

        // item stays null when no row has this card number
        for (int i = 0; i < AppState.cards.size(); i++) {
            CustomerCard row = AppState.cards.get(i);

            // Only the first matching card is changed, and break ends the scan. item is later
            // handed to the OTP list screen. Each row needs a non-null cardNumber, since equals is
            // called on it.
            if (row.cardNumber.equals(cardNo)) {
                row.otpType = newStatus;
                item = row;
                break;
            }
        }

        try {
            // Every model with this card number gets the new ordinal, and the whole list is stored
            // again after each match. Any failure here is only logged, and the screen refresh
            // still runs.
            ArrayList<CardOtpModel> models = AppSessionManager.getCardOtpModels();
            for (int i = 0; i < models.size(); i++) {
                CardOtpModel model = models.get(i);
                if (model.cardNumber.equals(cardNo)) {
                    model.pin2ValidationType = newStatus.ordinal();
                    models.set(i, model);
                    AppSessionManager.setCardOtpModels(models);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

        // With no current screen, nothing is redrawn and no toast appears, though the card and the
        // models have already been updated.
        if (GeneralActivity.currentActivity != null) {
            if (GeneralActivity.currentActivity instanceof CardListNewActivity
                    || GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
                final CardListNewActivity cardListNewActivity1;
                final ShaparakCardListActivity shaparakCardListActivity1;
                // The flag, not the screen's class, decides which cast runs. It must agree with
                // the screen that is showing, because the cast sits outside the try and a mismatch
                // throws ClassCastException out of process.
                if (CardDialogHelper.isShaparakEnabled()) {
                    shaparakCardListActivity1 = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                    try {
                        shaparakCardListActivity1.runOnUiThread(new ShaparakCardListActivity$20(shaparakCardListActivity1, cardNo, newStatus));
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logUiError();
                    }
                } else {
                    cardListNewActivity1 = (CardListNewActivity) GeneralActivity.currentActivity;
                    try {
                        cardListNewActivity1.runOnUiThread(new CardListNewActivity$6(cardListNewActivity1, cardNo, newStatus));
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logUiError();
                    }
                }
            } else if (GeneralActivity.currentActivity instanceof CardOTPListActivity) {
                final CardOTPListActivity cardOTPListActivity = (CardOTPListActivity) GeneralActivity.currentActivity;
                // The OTP list screen needs the card object, so it is refreshed only when a card
                // matched.
                if (item != null) {
                    try {
                        cardOTPListActivity.runOnUiThread(new CardOTPListActivity$2(cardOTPListActivity, item, newStatus));
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logUiError();
                    }
                }
            }

            // The toast names the card and its new mode, and it is shown whatever screen is
            // current, not only on the card screens.
            if (!hideMessage)
                switch (newStatus) {
                    case Static: {
                        MessageToast.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت ایستا تغییر پیدا کرد", cardNo), MessageToast.Type.Success);
                        break;
                    }
                    case StaticAndOtp: {
                        MessageToast.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت ایستا-پویا تغییر پیدا کرد", cardNo), MessageToast.Type.Success);
                        break;
                    }
                    case Otp: {
                        MessageToast.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت پویا تغییر پیدا کرد", cardNo), MessageToast.Type.Success);
                        break;
                    }
                }
        }

        return "";
    }

    @Override
    protected final String fallback() {

        final CardListNewActivity cardListNewActivity1;
        final ShaparakCardListActivity shaparakCardListActivity1;

        if (GeneralActivity.currentActivity != null &&
                (GeneralActivity.currentActivity instanceof CardListNewActivity
                        || GeneralActivity.currentActivity instanceof ShaparakCardListActivity)) {


            // Same choice as in process. The Shaparak screen is handed a null card and status, and
            // the other list gets its own reset runnable. Unlike in process, these posts are not
            // wrapped in a try.
            if (CardDialogHelper.isShaparakEnabled()) {

                shaparakCardListActivity1 = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                shaparakCardListActivity1.runOnUiThread(new ShaparakCardListActivity$20(shaparakCardListActivity1, null, null));
            } else {

                cardListNewActivity1 = (CardListNewActivity) GeneralActivity.currentActivity;
                cardListNewActivity1.runOnUiThread(new CardListNewActivity$11(cardListNewActivity1));
            }

        }


        // The base class supplies the refusal text, which is shown as a Fail toast.
        String message = super.fallback();
        MessageToast.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG, message, MessageToast.Type.Fail);
        return "";
    }

}
