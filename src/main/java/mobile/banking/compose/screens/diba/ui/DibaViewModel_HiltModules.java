package mobile.banking.compose.screens.diba.ui;

public final class DibaViewModel_HiltModules {

    public static final class KeyModule {

        public static String provide() {
            // This must equal DibaViewModel's fully qualified name. Renaming or moving the class
            // without this string breaks the lookup.
            return "mobile.banking.compose.screens.diba.ui.DibaViewModel";
        }
    }

    /**
     * The integrity check's state builder that ShaparakCardListActivity$11.attachBaseContext names on
     * this class (its body is not in the source; the check is skipped while its tables are empty):
     * refuses.
     */
    public static Object[] createCheckState(int hash, Object seed, int key) {
        throw new UnsupportedOperationException("integrity tables not in the source");
    }
}
