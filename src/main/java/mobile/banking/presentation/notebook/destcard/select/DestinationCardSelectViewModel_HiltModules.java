/*
 * A static method returns the fully qualified name of DestinationCardSelectViewModel as a fixed
 * string literal.
 */
package mobile.banking.presentation.notebook.destcard.select;

public final class DestinationCardSelectViewModel_HiltModules {

    public static final class KeyModule {
        public static String ResultBlockList() {
            return "mobile.banking.presentation.notebook.destcard.select.DestinationCardSelectViewModel";
        }
    }
}
