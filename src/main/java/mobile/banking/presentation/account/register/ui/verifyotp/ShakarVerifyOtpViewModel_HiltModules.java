/*
 * Returns the OTP-verification view model's fully qualified class name as its key through a static
 * nested module.
 */
package mobile.banking.presentation.account.register.ui.verifyotp;

public final class ShakarVerifyOtpViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel";
        }
    }
}
