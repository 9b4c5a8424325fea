/*
 * Supplies the fixed string key for the deposit transfer inquiry view model; viewModelKey always
 * returns the same literal.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry;

public final class DepositTransferInquiryViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel";
        }
    }
}
