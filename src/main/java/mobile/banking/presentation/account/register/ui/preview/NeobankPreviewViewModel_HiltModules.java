/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeobankPreviewViewModel in this package.
 */
package mobile.banking.presentation.account.register.ui.preview;

public final class NeobankPreviewViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.preview.NeobankPreviewViewModel";
      }
   }
}
