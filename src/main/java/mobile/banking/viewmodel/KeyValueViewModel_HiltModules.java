/*
 * key() returns KeyValueViewModel's fully qualified class name as a fixed key string.
 */
package mobile.banking.viewmodel;

public final class KeyValueViewModel_HiltModules {
    public static final class KeyModule {
        public static String key() {
            return "mobile.banking.viewmodel.KeyValueViewModel";
        }
    }
}
