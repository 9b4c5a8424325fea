package entity;

/**
 * Written for the build from its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a Talia charge-card purchase.
 */
public class TaliaChargeTransaction extends ChargeCardTransaction {
    /** The purchase's type code, by which the charge report list names the operator (30: Talia). */
    public TaliaChargeTransaction() {
        typeCode = "30";
    }
}
