/*
 * KeyModule.provide() returns the fully qualified name of AuthenticationViewModel as a constant
 * string.
 */
package mobile.banking.viewmodel;

public final class AuthenticationViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "mobile.banking.viewmodel.AuthenticationViewModel";
    }
  }
}
