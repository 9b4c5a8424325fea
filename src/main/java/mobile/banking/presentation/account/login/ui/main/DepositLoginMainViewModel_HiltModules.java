/*
 * Returns the fully qualified name of DepositLoginMainViewModel as a constant string key for that
 * view model.
 */
package mobile.banking.presentation.account.login.ui.main;

public final class DepositLoginMainViewModel_HiltModules {

  public static final class KeyModule {

    public static String key() {
      return "mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel"
;
    }
  }
}
