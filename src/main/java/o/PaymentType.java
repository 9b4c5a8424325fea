/*
 * Kinds of payment, each with predicates that group them by route, commission and periodic
 * support.
 */
package o;

public enum PaymentType {
  Local,
  Other,
  Satna,
  Paya,
  Pol,
  Digital,
  FromDigitalToDigital,
  FromDigitalToDeposit;

  public final boolean isBankToBank() {
    return (this == Paya || this == Satna || this == Pol);
  }

  public final boolean isDepositToDeposit() {
    return (this == Local || this == Other);
  }

  public final boolean hasCommissionPossibility() {
    return (this == Paya || this == Satna);
  }

  public final boolean hasPeriodicPossibility() {
    // True for every kind except Pol and Digital, including both FromDigital kinds.
    return !(this == Pol || this == Digital);
  }
}
