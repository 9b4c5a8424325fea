/*
 * Supplies the fully qualified UpsertDestLoanViewModel class name as a fixed string key from the
 * static providesKey method.
 */
package mobile.banking.presentation.notebook.otherloan.upsert;

public final class UpsertDestLoanViewModel_HiltModules {

    public static final class KeyModule {

        public static String providesKey() {
            return "mobile.banking.presentation.notebook.otherloan.upsert.UpsertDestLoanViewModel";
        }
    }
}
