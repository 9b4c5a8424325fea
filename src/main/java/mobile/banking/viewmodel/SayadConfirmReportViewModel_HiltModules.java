/*
 * Returns SayadConfirmReportViewModel's fully qualified class name as a string key.
 */
package mobile.banking.viewmodel;

public final class SayadConfirmReportViewModel_HiltModules {

  public static final class KeyModule {

    public static String provideKey() {
      return "mobile.banking.viewmodel.SayadConfirmReportViewModel";
    }
  }
}
