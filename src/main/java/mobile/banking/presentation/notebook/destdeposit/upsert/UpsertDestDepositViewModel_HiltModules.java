/*
 * Supplies a fixed string key that matches the qualified name of UpsertDestDepositViewModel in
 * this package.
 */
package mobile.banking.presentation.notebook.destdeposit.upsert;

public final class UpsertDestDepositViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.notebook.destdeposit.upsert.UpsertDestDepositViewModel";
        }
    }
}
