/*
 * Returns the fully qualified name of the upsert destination IBAN view model as a string key.
 */
package mobile.banking.presentation.notebook.destiban.upsert;

public final class UpsertDestinationIbanViewModel_HiltModules {
    public static final class KeyModule {

        public static String provide() {
            return "mobile.banking.presentation.notebook.destiban.upsert.UpsertDestinationIbanViewModel";
        }
    }
}
