/*
 * Supplies the fixed string key for the deposit transfer confirm view model; viewModelKey always
 * returns the same literal.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm;

public final class DepositTransferConfirmViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel";
        }
    }
}
