/*
 * Dialog click handler that continues the card OTP flow for a given card number. In OTP mode it
 * checks the OTP card list; otherwise it checks the plain card list. A null or empty list starts a
 * CardListNewActivity task with the GetCardOTPThroughMBSOTPDialog dialog type. A filled list runs
 * a CardListNewActivity runnable on the UI thread. Any exception is logged and swallowed.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.CardListNewActivity$18;
import mobile.banking.activity.CardListNewActivity$20;
import mobile.banking.activity.CardListNewActivity$22;
import mobile.banking.activity.CardListNewActivity$24;
import mobile.banking.activity.GeneralActivity;

public final class OtpDialogClickListener implements DialogInterface.OnClickListener {
    private CardListNewActivity activity;
    private String cardNumber;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardListNewActivity cardListNewActivity = this.activity;
        String number = this.cardNumber;
        try {
            boolean isOtpMode = "1".equals(SessionData.otpCardFlag);
            if (isOtpMode) {
                ErrorLogger.logOtpMode();
            } else {
                ErrorLogger.logCardMode();
            }
            if (isOtpMode) {
                if (SessionData.getOtpCards() == null || SessionData.getOtpCards().size() == 0) {
                    boolean otpMode = "1".equals(SessionData.otpCardFlag);
                    if (otpMode) {
                        ErrorLogger.logOtpMode();
                    } else {
                        ErrorLogger.logCardMode();
                    }
                    // The mode is recorded in CardModeState before the task runs, using a fresh
                    // read of the flag.
                    CardModeState.setOtpMode(otpMode);
                    new CardListNewActivity$18(cardListNewActivity, DialogTypes.GetCardOTPThroughMBSOTPDialog, number).execute();
                } else {
                    // The UI-thread work targets GeneralActivity.currentActivity, not the stored
                    // activity. If that is not a CardListNewActivity, the cast throws and the
                    // error is only logged.
                    CardListNewActivity cardListNewActivity2 = (CardListNewActivity) GeneralActivity.currentActivity;
                    cardListNewActivity2.runOnUiThread(new CardListNewActivity$24(cardListNewActivity2));
                }
            } else if (SessionData.getCards() == null || SessionData.getCards().size() == 0) {
                boolean otpMode = "1".equals(SessionData.otpCardFlag);
                if (otpMode) {
                    ErrorLogger.logOtpMode();
                } else {
                    ErrorLogger.logCardMode();
                }
                CardModeState.setOtpMode(otpMode);
                new CardListNewActivity$20(cardListNewActivity, DialogTypes.GetCardOTPThroughMBSOTPDialog, number).execute();
            } else {
                CardListNewActivity cardListNewActivity3 = (CardListNewActivity) GeneralActivity.currentActivity;
                cardListNewActivity3.runOnUiThread(new CardListNewActivity$22(cardListNewActivity3));
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logEvent();
        }
    }

    public OtpDialogClickListener(CardListNewActivity cardListNewActivity, String number) {
        this.activity = cardListNewActivity;
        this.cardNumber = number;
    }
}
