/*
 * Returns a constant string holding the fully qualified name of
 * ManageCardSubsidiaryDepositViewModel; it keeps no state and takes no input.
 */
package mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.manage;

public final class ManageCardSubsidiaryDepositViewModel_HiltModules {

    public static final class KeyModule {

        public static String provide() {
            return "mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.manage.ManageCardSubsidiaryDepositViewModel";
        }
    }
}
