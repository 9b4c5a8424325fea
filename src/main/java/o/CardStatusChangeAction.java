package o;

import android.widget.Toast;

import java.util.ArrayList;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.CardListNewActivity$11;
import mobile.banking.activity.CardListNewActivity$6;
import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.activity.CardOTPListActivity$2;
import mobile.banking.activity.CardOperationActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.activity.ShaparakCardListActivity$20;
import mobile.banking.activity.ShaparakCardListActivity$5;
import mobile.banking.model.CardOtpModel;

/**
 * Applies a card's new password type to stored rows and OTP models, then refreshes whichever card
 * screen is showing.
 */
public final class CardStatusChangeAction extends ActionBase {

    public CardStatusChangeAction(int messageId, byte[] subject, ActionSetup.ActionConfig actionConfig) {
        super(messageId, subject, actionConfig);
    }

    @Override
    protected final DecodedData decode(byte[] data) {
        return new DecodedEntry(ByteDecoder.read(data));
    }

    @Override
    protected final String execute() throws Exception {

        // Value is "cardNumber#status#hideMessage". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric status throws NumberFormatException.
        // Boolean.valueOf gives true only for "true", ignoring case.
        String cardNo = result.getValue().split("#")[0];
        CardRow item  = null;
        PasswordType newStatus = PasswordType
                .fromInteger(Integer.valueOf(result.getValue().split("#")[1]));
        boolean hideMessage = Boolean.valueOf(result.getValue().split("#")[2]);

        // item stays null when no row has this card number
        for (int i = 0; i < CardOtpStore.getRows().size(); i++) {
            CardRow row = (CardRow) CardOtpStore.getRows().get(i);

            if (row.cardNumber.equals(cardNo)) {
                row.type = newStatus;
                item = row;
                break;
            }
        }

        // Model update failures are logged and do not stop the screen refresh or message below.
        try {
            ArrayList<CardOtpModel> models = CardOtpStore.getOtpModels();
            // Every matching model is updated and the list is saved after each match; the status
            // is stored as its ordinal.
            for (int i = 0; i < models.size(); i++) {
                CardOtpModel model = models.get(i);
                if (model.cardNumber.equals(cardNo)) {
                    model.passwordType = newStatus.ordinal();
                    models.set(i, model);
                    CardOtpStore.saveOtpModels(models);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

        // With no current activity nothing is refreshed or shown, but stored data is already
        // updated.
        if (GeneralActivity.currentActivity != null) {
            if (GeneralActivity.currentActivity instanceof CardListNewActivity
                    || GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
                final CardListNewActivity cardListNewActivity1;
                final ShaparakCardListActivity shaparakCardListActivity1;
                // The flag alone decides the cast, so it must agree with which list activity is
                // current; the cast is outside the try.
                if (CardDialogHelper.isEnabled()) {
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
                // This screen is refreshed only when a matching row was found.
                if (item != null) {
                    try {
                        cardOTPListActivity.runOnUiThread(new CardOTPListActivity$2(cardOTPListActivity, item, newStatus));
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logUiError();
                    }
                }
            }

            // Only Static, StaticAndOtp and Otp show a message; other statuses stay silent.
            if (!hideMessage)
                switch (newStatus) {
                    case Static: {
                        NotificationHelper.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت ایستا تغییر پیدا کرد", cardNo), NotificationHelper.types.Success);
                        break;
                    }
                    case StaticAndOtp: {
                        NotificationHelper.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت ایستا-پویا تغییر پیدا کرد", cardNo), NotificationHelper.types.Success);
                        break;
                    }
                    case Otp: {
                        NotificationHelper.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG,
                                String.format("رمز یکبار مصرف کارت %s به حالت پویا تغییر پیدا کرد", cardNo), NotificationHelper.types.Success);
                        break;
                    }
                }
        }

        return "";
    }

    @Override
    protected final String describe() {

        final CardListNewActivity cardListNewActivity1;
        final ShaparakCardListActivity shaparakCardListActivity1;

        // On failure the shown card list is refreshed before the error message.
        if (GeneralActivity.currentActivity != null &&
                (GeneralActivity.currentActivity instanceof CardListNewActivity
                        || GeneralActivity.currentActivity instanceof ShaparakCardListActivity)) {


            if (CardDialogHelper.isEnabled()) {

                shaparakCardListActivity1 = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                shaparakCardListActivity1.runOnUiThread(new ShaparakCardListActivity$5(shaparakCardListActivity1));
            } else {

                cardListNewActivity1 = (CardListNewActivity) GeneralActivity.currentActivity;
                cardListNewActivity1.runOnUiThread(new CardListNewActivity$11(cardListNewActivity1));
            }

        }


        String message = super.describe();
        NotificationHelper.show(GeneralActivity.currentActivity, Toast.LENGTH_LONG, message, NotificationHelper.types.Fail);
        return "";
    }

    @Override
    protected final void onCancel() {
        // Cancellation is passed on only while CardOperationActivity is current; anywhere else it
        // is ignored.
        if (GeneralActivity.currentActivity instanceof CardOperationActivity)
            super.onCancel();
    }

}
