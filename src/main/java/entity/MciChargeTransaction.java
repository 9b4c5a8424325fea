package entity;

/**
 * Written for the build from its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a MCI (Hamrah-e Aval) charge-card purchase.
 */
public class MciChargeTransaction extends ChargeCardTransaction {
    /** The purchase's type code, by which the charge report list names the operator (19: MCI). */
    public MciChargeTransaction() {
        typeCode = "19";
    }
}
