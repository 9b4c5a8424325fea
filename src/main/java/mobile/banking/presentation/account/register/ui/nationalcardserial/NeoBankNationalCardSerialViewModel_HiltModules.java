/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeoBankNationalCardSerialViewModel in this package.
 */
package mobile.banking.presentation.account.register.ui.nationalcardserial;

public final class NeoBankNationalCardSerialViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.nationalcardserial.NeoBankNationalCardSerialViewModel";
      }
   }
}
