/*
 * KeyModule.provide() returns a constant key string, the fully qualified name of
 * NeobankIdentifyInformationViewModel in this identifyinfo package.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo;

public final class NeobankIdentifyInformationViewModel_HiltModules {
   public static final class KeyModule {
      public static String provide() {
         return "mobile.banking.presentation.account.register.ui.identifyinfo.NeobankIdentifyInformationViewModel";
      }
   }
}
