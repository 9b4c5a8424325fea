/*
 * A static method returns the fully qualified name of DestCardListViewModel as a constant string.
 */
package mobile.banking.presentation.notebook.destcard.list;

public final class DestCardListViewModel_HiltModules {

    public static final class KeyModule {
        public static String ResultBlockList() {
            return "mobile.banking.presentation.notebook.destcard.list.DestCardListViewModel";
        }
    }
}
