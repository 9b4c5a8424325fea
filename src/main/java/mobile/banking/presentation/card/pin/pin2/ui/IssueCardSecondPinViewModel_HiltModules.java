package mobile.banking.presentation.card.pin.pin2.ui;

public final class IssueCardSecondPinViewModel_HiltModules {

    public static final class KeyModule {
        // Key under which the view model is registered
        public static String provide() {
            // This must stay equal to the view model's fully qualified class name.
            return "mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel";
        }
    }
}
