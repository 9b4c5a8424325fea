package support;

import entity.ConfigManager;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AppUtil;

/**
 * A closure of its caller (ShaparakCardListActivity.saveCardOtp, run on the UI thread):
 * keeps the typed card number as the card whose one-time codes the app makes (the MBS card,
 * ConfigManager.mbsCardNo, which the card OTP requests read) in the current profile's settings and
 * tells the user that it was saved.
 */
public final class CardOtpSaveRunnable implements Runnable {
    private final String cardNumber;
    private final String message;

    public CardOtpSaveRunnable(String cardNumber, String message) {
        this.cardNumber = cardNumber;
        this.message = message;
    }

    @Override
    public void run() {
        boolean secondaryProfile = AppUtil.isSecondaryProfile();
        ConfigManager.get(secondaryProfile).mbsCardNo = cardNumber;
        ConfigManager.save(secondaryProfile);
        MessageToast.show(GeneralActivity.lastActivity, 0, message, MessageToast.Type.Success);
    }
}
