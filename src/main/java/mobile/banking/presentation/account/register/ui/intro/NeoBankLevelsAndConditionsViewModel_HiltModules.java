/*
 * KeyModule.provide() returns one fixed string as a key, the same value on every call.
 */
package mobile.banking.presentation.account.register.ui.intro;

public final class NeoBankLevelsAndConditionsViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "o.filterChipColorsJ08w3E";
      }
   }
}
