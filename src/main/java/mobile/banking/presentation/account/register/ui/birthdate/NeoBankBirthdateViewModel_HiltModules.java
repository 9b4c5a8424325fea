/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeoBankBirthdateViewModel in this package.
 */
package mobile.banking.presentation.account.register.ui.birthdate;

public final class NeoBankBirthdateViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.birthdate.NeoBankBirthdateViewModel";
      }
   }
}
