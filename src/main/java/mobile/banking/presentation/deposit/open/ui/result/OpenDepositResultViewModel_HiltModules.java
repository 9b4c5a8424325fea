/*
 * A static method returns the fully qualified name of OpenDepositResultViewModel as a constant
 * string literal.
 */
package mobile.banking.presentation.deposit.open.ui.result;

public final class OpenDepositResultViewModel_HiltModules {

    public static final class KeyModule {
        public static String setIconSize() {
            return "mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel";
        }
    }
}
