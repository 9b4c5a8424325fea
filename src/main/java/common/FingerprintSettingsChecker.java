package common;

/**
 * Per-item check used by the fingerprint setting flow.
 */
public final class FingerprintSettingsChecker {
    
    /**
     * Returns false when the login mode is "1" or fingerprint is not allowed globally.
     * Otherwise returns true only when neither the item's stored setting nor its
     * global flag in AppSettings is set.
     *
     * @param settingItem The item to check
     */
    public static boolean isFingerprintEnabledFor(TransactionType settingItem) {
        // "1".equals never throws, so a null login mode selects the default logger, the same as
        // any other value than "1".
        if ("1".equals(AppSettings.loginMode)) {
            ErrorLogger.selectAlternate();
        } else {
            ErrorLogger.selectDefault();
        }

        boolean result = false;

        // With login mode "1", or with fingerprint not allowed globally, result stays false for
        // every item.
        if (!"1".equals(AppSettings.loginMode) && AppSettings.fingerprintAllowed) {
            if ("1".equals(AppSettings.loginMode)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            // Inside this branch the mode is never "1", so forMode always receives false here.
            FingerprintSettingsStore settings = FingerprintSettingsStore.forMode("1".equals(AppSettings.loginMode));

            // A null settingItem throws NullPointerException at this switch. An item type without
            // a case leaves result false.
            switch (settingItem) {

                case TransferDeposit:
                    // True only when both the stored per-item setting and the matching AppSettings
                    // flag are false.
                    result = !settings.transferDeposit &&
                        !AppSettings.transferDepositAllowed;
                    break;
                case TransferSheba:
                    result = !settings.transferSheba &&
                        !AppSettings.transferShebaAllowed;
                    break;
                case PayInstalment:
                    result = !settings.payInstalment &&
                        !AppSettings.payInstalmentAllowed;
                    break;
                case BillPayment:
                    result = !settings.billPayment &&
                        !AppSettings.billPaymentAllowed;
                    break;
                case ChargeCard:
                    result = !settings.chargeCard &&
                        !AppSettings.chargeCardAllowed;
                    break;
                case TransferCard:
                    result = !settings.transferCard &&
                        !AppSettings.transferCardAllowed;
                    break;
                case DepositBillPayment:
                    result = !settings.depositBillPayment &&
                        !AppSettings.depositBillPaymentAllowed;
                    break;
                case ChargeDeposit:
                    result = !settings.chargeDeposit &&
                        !AppSettings.chargeDepositAllowed;
                    break;
                case DepositToDigital:
                    result = !settings.depositToDigital &&
                        !AppSettings.depositToDigitalAllowed;
                    break;
                case TransferFromDigital:
                    result = !settings.transferFromDigital &&
                        !AppSettings.transferFromDigitalAllowed;
                    break;
            }
        }

        return result;
    }
}
