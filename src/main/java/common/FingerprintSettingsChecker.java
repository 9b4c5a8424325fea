/*
 * Decides for one transaction type whether the fingerprint setting flow should treat that type as
 * not yet configured. It combines the login mode, AppState's login-by-fingerprint flag, the stored
 * FingerprintSettings and a matching per-type flag in AppState.
 */
package common;

import settings.FingerprintSettings;
import state.AppState;
import support.TransactionType;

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
        if ("1".equals(AppState.loginType)) {
            ErrorLogger.selectAlternate();
        } else {
            ErrorLogger.selectDefault();
        }

        // Stays false for every type when the guard below fails, and for any type that has no case
        // in the switch.
        boolean result = false;

        if (!"1".equals(AppState.loginType) && AppState.loginByFingerprint) {
            if ("1".equals(AppState.loginType)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            // Inside this branch the mode is never "1", so get always receives false here.
            FingerprintSettings settings = FingerprintSettings.get("1".equals(AppState.loginType));

            // A null settingItem makes this switch throw NullPointerException, but only when the
            // guard has passed.
            switch (settingItem) {

                case TransferDeposit:
                    // Every case follows one rule: true only when both flags are false. For
                    // example, a stored false with AppState true gives false.
                    result = !settings.transferDeposit &&
                        !AppState.transferDeposit;
                    break;
                case TransferSheba:
                    result = !settings.transferSheba &&
                        !AppState.transferSheba;
                    break;
                case PayInstalment:
                    result = !settings.payInstalment &&
                        !AppState.payInstalment;
                    break;
                case BillPayment:
                    result = !settings.billPayment &&
                        !AppState.billPayment;
                    break;
                case ChargeCard:
                    result = !settings.chargeCard &&
                        !AppState.chargeCard;
                    break;
                case TransferCard:
                    result = !settings.transferCard &&
                        !AppState.transferCard;
                    break;
                case DepositBillPayment:
                    result = !settings.depositBillPayment &&
                        !AppState.depositBillPayment;
                    break;
                case ChargeDeposit:
                    result = !settings.chargeDeposit &&
                        !AppState.chargeDeposit;
                    break;
                case DepositToDigital:
                    result = !settings.depositToDigital &&
                        !AppState.depositToDigital;
                    break;
                case TransferFromDigital:
                    result = !settings.transferFromDigital &&
                        !AppState.transferFromDigital;
                    break;
            }
        }

        return result;
    }
}
