/*
 * Supplies a fixed string key that matches the qualified name of DestDepositSelectViewModel in
 * this package.
 */
package mobile.banking.presentation.notebook.destdeposit.select;

public final class DestDepositSelectViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.notebook.destdeposit.select.DestDepositSelectViewModel";
        }
    }
}
