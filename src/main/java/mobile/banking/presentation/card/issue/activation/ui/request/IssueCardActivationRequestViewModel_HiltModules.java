/*
 * Returns the card-activation request view model's fully qualified class name as its key through a
 * static nested module.
 */
package mobile.banking.presentation.card.issue.activation.ui.request;

public final class IssueCardActivationRequestViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel";
        }
    }
}
