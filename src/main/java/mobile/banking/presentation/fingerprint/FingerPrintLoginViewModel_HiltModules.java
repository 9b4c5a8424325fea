/*
 * A static method returns the fully qualified name of FingerPrintLoginViewModel as a constant
 * string.
 */
package mobile.banking.presentation.fingerprint;

public final class FingerPrintLoginViewModel_HiltModules {

    public static final class KeyModule {
        public static String setIconSize() {
            return "mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel";
        }
    }
}
