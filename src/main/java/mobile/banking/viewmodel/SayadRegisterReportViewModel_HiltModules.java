package mobile.banking.viewmodel;

public final class SayadRegisterReportViewModel_HiltModules {
  public static final class KeyModule {
    // Key under which the view model is registered.
    public static String provide() {
      // Must equal this view model's fully qualified class name. Moving or renaming the class
      // needs this string updated.
      return "mobile.banking.viewmodel.SayadRegisterReportViewModel";
    }
  }
}
