/*
 * Supplies the view model's fully qualified class name as a string key.
 */
package mobile.banking.presentation.transfer.card.ui.report;

public final class CardTransferReportViewModel_HiltModules {

    public static final class KeyModule {

        public static String provide() {
            return "mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel";
        }
    }
}
