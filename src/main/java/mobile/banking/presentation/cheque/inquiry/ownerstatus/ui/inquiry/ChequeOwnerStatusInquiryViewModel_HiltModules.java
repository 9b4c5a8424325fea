package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry;

public final class ChequeOwnerStatusInquiryViewModel_HiltModules {

    public static final class KeyModule {
        // Key under which the view model is registered
        public static String provide() {
            // This must stay equal to the view model's fully qualified class name.
            return "mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel";
        }
    }
}
