package mobile.banking.viewmodel;

/**
 * Returned string equals the view model's fully qualified class name; keep them in sync.
 */
public final class SayadTransferLevel3ViewModel_HiltModules {

    public static final class KeyModule {
        // Key under which the view model is registered.
        public static String viewModelKey() {
            // Must stay identical to the class name given in the package path.
            return "mobile.banking.viewmodel.SayadTransferLevel3ViewModel";
        }
    }
}
