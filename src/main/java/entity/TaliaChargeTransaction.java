package entity;

/**
 * For its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a Talia charge-card purchase.
 */
public class TaliaChargeTransaction extends ChargeCardTransaction {
    public TaliaChargeTransaction() {
        setTypeCode(30);
    }
}
