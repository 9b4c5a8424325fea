/*
 * Decodes the answer into an OtpResponse, then process reads the record's request data as a mode
 * and a card value. It records when the card's timer starts and ends, sends a timer broadcast, and
 * shows the code as the mode requires. getErrorMessage maps the response's own error code to a
 * message.
 */
package o;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.ChargeCardActivity;
import mobile.banking.activity.ChargeCardActivity$5;
import mobile.banking.activity.GeneralActivity;
import common.CardOtpTimer;
import support.PasswordBoxMode;

/**
 * The answer handler of OTPCardRequest (its createAnswerHandler): a card's one-time second PIN. On
 * success it keeps the OTP timer of the card named in the request's record (mode#card) and starts its
 * countdown. It then shows the returned password according to the mode.
 */
public final class SecondPasswordRequest extends ChannelAnswerHandler {
    public SecondPasswordRequest(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // Bytes are decoded with the platform default charset.
        return new OtpResponse(new String(data));
    }

    @Override
    protected final String process() throws Exception {
        // Without a record or request data, nothing is saved or shown, and the result is still an
        // empty string.
        if (this.dataRecord != null && this.dataRecord.requestData != null) {
            OtpResponse passwordResponse = (OtpResponse) this.parsedResult;
            // The setting holds the mode name and, after '#', an optional value.
            String[] split = this.dataRecord.requestData.split("#");
            PasswordBoxMode mode = PasswordBoxMode.fromString(split[0]);
            // The card value loses its dashes, so "X#1234-5678" gives the key "12345678". Without
            // '#', the key is empty.
            String replace = split.length > 1 ? split[1] != null ? split[1].replace("-", "") : "" : "";
            long lifetime = CardOtpTimer.otpTimeoutMillis();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The timer runs from now to now plus the OTP lifetime. If saving fails, the error
                // is logged and the broadcast below is still sent.
                CardOtpTimer.saveTimerBounds(replace, currentTimeMillis, lifetime + currentTimeMillis);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            CardOtpTimer.sendOtpTimerBroadcast(replace);
            // With no current screen the timer is still kept, but the password is not shown.
            if (GeneralActivity.currentActivity != null) {
                switch (mode) {
                    case Default:
                        // Default mode shows the password in a dialog built by SecondPasswordTask.
                        GeneralActivity.currentActivity.runOnUiThread(new SecondPasswordTask(this, passwordResponse));
                        break;
                    case PutInPasswordBox:
                        // The password field is filled only on a card transaction or charge card
                        // screen. On any other screen nothing is shown, and a failure to post only
                        // logs a warning.
                        if (GeneralActivity.currentActivity instanceof CardTransactionActivity) {
                            CardTransactionActivity cardTransactionActivity = (CardTransactionActivity) GeneralActivity.currentActivity;
                            String str = passwordResponse.code;
                            try {
                                cardTransactionActivity.runOnUiThread(() -> cardTransactionActivity.setPasswordText(str));
                                break;
                            } catch (Exception e2) {
                                e2.getMessage();
                                NoOpLogger.logWarning();
                                break;
                            }
                        } else if (GeneralActivity.currentActivity instanceof ChargeCardActivity) {
                            ChargeCardActivity chargeCardActivity = (ChargeCardActivity) GeneralActivity.currentActivity;
                            String str2 = passwordResponse.code;
                            try {
                                chargeCardActivity.runOnUiThread(new ChargeCardActivity$5(chargeCardActivity, str2));
                                break;
                            } catch (Exception e22) {
                                e22.getMessage();
                                NoOpLogger.logWarning();
                                break;
                            }
                        } else {
                            break;
                        }
                    // Other modes show nothing.
                    default:
                        break;
                }
            }
        }
        return "";
    }

    @Override
    protected final String getErrorMessage(String code) {
        // The message is looked up from the error code in the parsed response, so parsedResult
        // must be an OtpResponse.
        return ErrorCodeMessageMapper.getMessage(((OtpResponse) this.parsedResult).getErrorCode());
    }
}
