/*
 * Supplies the fully qualified name of IssueCardFirstPinViewModel as the Hilt key for this view
 * model.
 */
package mobile.banking.presentation.card.pin.pin1.ui;

public final class IssueCardFirstPinViewModel_HiltModules {
    public static final class KeyModule {
        public static String key() {
            return "mobile.banking.presentation.card.pin.pin1.ui.IssueCardFirstPinViewModel";
        }
    }
}
