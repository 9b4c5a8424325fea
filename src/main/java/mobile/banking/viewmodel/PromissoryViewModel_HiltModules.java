/*
 * Supplies the fully qualified class name of PromissoryViewModel as a fixed string key.
 */
package mobile.banking.viewmodel;

public final class PromissoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String key() {
      return "mobile.banking.viewmodel.PromissoryViewModel";
    }
  }
}
