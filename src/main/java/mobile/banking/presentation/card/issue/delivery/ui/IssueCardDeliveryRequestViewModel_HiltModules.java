/*
 * Returns the card-delivery request view model's fully qualified class name as its key through a
 * static nested module.
 */
package mobile.banking.presentation.card.issue.delivery.ui;

public final class IssueCardDeliveryRequestViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel";
        }
    }
}
