package enums;

/**
 * For its callers (DepositTransferActivity, DepositCharityActivity): the kind
 * of a deposit transfer by its destination: a deposit of the user's own (Local) or someone else's
 * (Other) at this bank, a digital-banking mobile number (Digital), or a sheba at another bank by Paya,
 * Satna or Pol.
 */
public enum PaymentSource {
    Local,
    Other,
    Digital,
    Paya,
    Satna,
    Pol;

    /** Transfers to another bank, addressed by sheba. */
    public boolean isBankToBank() {
        return this == Paya || this == Satna || this == Pol;
    }

    /** Transfers between two deposits of this bank. */
    public boolean isDepositToDeposit() {
        return this == Local || this == Other;
    }

    /** Interbank transfers, where a commission may be chosen. */
    public boolean hasCommissionPossibility() {
        return isBankToBank();
    }

    /** Kinds that may be sent as a periodic (standing) order: the deposit ones, Paya and Satna. */
    public boolean hasPeriodicPossibility() {
        return isDepositToDeposit() || this == Paya || this == Satna;
    }
}
