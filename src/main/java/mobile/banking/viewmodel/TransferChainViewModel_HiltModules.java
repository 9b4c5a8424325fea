/*
 * Supplies the fully qualified name of TransferChainViewModel as a string key.
 */
package mobile.banking.viewmodel;

public final class TransferChainViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "mobile.banking.viewmodel.TransferChainViewModel";
    }
  }
}
