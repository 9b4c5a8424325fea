package entity;

/**
 * For its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a Rightel charge-card purchase.
 */
public class RightelChargeTransaction extends ChargeCardTransaction {
    public RightelChargeTransaction() {
        setTypeCode(29);
    }
}
