/*
 * KeyModule.provide() returns one fixed string as a key, the same value on every call.
 */
package mobile.banking.presentation.account.register.ui.result;

public final class CreateUserResultViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "o.lazyStaggeredGridBeyondBoundsModifier";
      }
   }
}
