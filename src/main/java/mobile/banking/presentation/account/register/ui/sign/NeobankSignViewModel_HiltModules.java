/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeobankSignViewModel in this package.
 */
package mobile.banking.presentation.account.register.ui.sign;

public final class NeobankSignViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.sign.NeobankSignViewModel";
      }
   }
}
