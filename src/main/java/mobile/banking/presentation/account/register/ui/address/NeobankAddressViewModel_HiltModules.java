/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeobankAddressViewModel in this package.
 */
package mobile.banking.presentation.account.register.ui.address;

public final class NeobankAddressViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.address.NeobankAddressViewModel";
      }
   }
}
