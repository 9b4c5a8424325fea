/*
 * Supplies the fully qualified name of ReportCardSubsidiaryDepositListViewModel as the string key
 * Hilt uses to find this view model.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist;

public final class ReportCardSubsidiaryDepositListViewModel_HiltModules {
    public static final class KeyModule {
        public static String key() {
            return "mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist.ReportCardSubsidiaryDepositListViewModel";
        }
    }
}
