package entity;

/**
 * For its callers (the charge report screens and ChargeCardReportListActivity):
 * the record of a MCI (Hamrah-e Aval) charge-card purchase.
 */
public class MciChargeTransaction extends ChargeCardTransaction {
    public MciChargeTransaction() {
        setTypeCode(19);
    }
}
