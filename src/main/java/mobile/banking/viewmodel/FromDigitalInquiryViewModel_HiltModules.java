/*
 * KeyModule.provide() returns FromDigitalInquiryViewModel's fully qualified name as a constant
 * string.
 */
package mobile.banking.viewmodel;

public final class FromDigitalInquiryViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "mobile.banking.viewmodel.FromDigitalInquiryViewModel";
    }
  }
}
