/*
 * Returns the new-card request view model's fully qualified class name as its key through a static
 * nested module.
 */
package mobile.banking.presentation.card.issue.newcard.ui.request;

public final class IssueNewCardRequestViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel";
        }
    }
}
