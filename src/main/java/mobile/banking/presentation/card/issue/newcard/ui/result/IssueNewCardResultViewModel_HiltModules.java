/*
 * Gives the issue-result view model's fully qualified class name as its string key.
 */
package mobile.banking.presentation.card.issue.newcard.ui.result;

public final class IssueNewCardResultViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel";
        }
    }
}
