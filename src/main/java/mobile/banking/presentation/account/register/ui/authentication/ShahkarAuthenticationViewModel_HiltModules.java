/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * ShahkarAuthenticationViewModel in this authentication package.
 */
package mobile.banking.presentation.account.register.ui.authentication;

public final class ShahkarAuthenticationViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel";
      }
   }
}
