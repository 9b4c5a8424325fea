/*
 * Gives the add-card subsidiary deposit view model's fully qualified class name as its string key.
 */
package mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.add;

public final class AddCardSubsidiaryDepositViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.add.AddCardSubsidiaryDepositViewModel";
        }
    }
}
