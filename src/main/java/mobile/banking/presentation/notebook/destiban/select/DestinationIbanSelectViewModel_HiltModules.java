/*
 * Returns the fully qualified name of the destination IBAN select view model as a string key.
 */
package mobile.banking.presentation.notebook.destiban.select;

public final class DestinationIbanSelectViewModel_HiltModules {
    public static final class KeyModule {

        public static String provide() {
            return "mobile.banking.presentation.notebook.destiban.select.DestinationIbanSelectViewModel";
        }
    }
}
