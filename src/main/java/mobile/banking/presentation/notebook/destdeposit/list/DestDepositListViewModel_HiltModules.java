/*
 * Supplies a fixed string key that matches the qualified name of DestDepositListViewModel in this
 * package.
 */
package mobile.banking.presentation.notebook.destdeposit.list;

public final class DestDepositListViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.notebook.destdeposit.list.DestDepositListViewModel";
        }
    }
}
