/*
 * Supplies the fully qualified SelectOtherLoanViewModel class name as a fixed string key from the
 * static providesKey method.
 */
package mobile.banking.presentation.notebook.otherloan.select;

public final class SelectOtherLoanViewModel_HiltModules {

    public static final class KeyModule {

        public static String providesKey() {
            return "mobile.banking.presentation.notebook.otherloan.select.SelectOtherLoanViewModel";
        }
    }
}
