/*
 * Returns the fully qualified name of PaymentUserReactivationViewModel as a constant string key
 * for that view model.
 */
package mobile.banking.presentation.account.reactivation.paymentuser;

public final class PaymentUserReactivationViewModel_HiltModules {

  public static final class KeyModule {

    public static String key() {
      return "mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel"
;
    }
  }
}
