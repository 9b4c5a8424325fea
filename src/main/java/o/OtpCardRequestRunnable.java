/*
 * Sends an OTPCardRequest for the card number with dashes removed and
 * PasswordBoxMode.PutInPasswordBox when run. A null number does nothing, and exceptions are logged
 * and then dropped.
 */
package o;

import mobile.banking.request.OTPCardRequest;
import support.PasswordBoxMode;

final class OtpCardRequestRunnable implements Runnable {

    private String cardNumber;

    OtpCardRequestRunnable(String result) {
        this.cardNumber = result;
    }

    @Override
    public final void run() {
        try {
            String pan = cardNumber;
            if (pan != null) {
                String plainPan = pan.replace("-", "");
                OTPCardRequest request = new OTPCardRequest(plainPan,
                        PasswordBoxMode.PutInPasswordBox);
                request.send();
                return;
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }
}
