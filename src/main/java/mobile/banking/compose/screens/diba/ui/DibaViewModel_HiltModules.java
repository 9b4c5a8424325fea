package mobile.banking.compose.screens.diba.ui;

public final class DibaViewModel_HiltModules {

    public static final class KeyModule {

        public static String provide() {
            // This must equal DibaViewModel's fully qualified name. Renaming or moving the class
            // without this string breaks the lookup.
            return "mobile.banking.compose.screens.diba.ui.DibaViewModel";
        }
    }
}
