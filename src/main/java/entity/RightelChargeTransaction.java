package entity;

/**
 * Written for the build from its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a Rightel charge-card purchase.
 */
public class RightelChargeTransaction extends ChargeCardTransaction {
    /** The purchase's type code, by which the charge report list names the operator (29: Rightel). */
    public RightelChargeTransaction() {
        typeCode = "29";
    }
}
