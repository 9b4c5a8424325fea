package reports;

import entity.TransactionRecord;

/**
 * For its callers (BalanceActivity, which creates it as the balance inquiry's
 * record; BalanceReportActivity and BalanceReportListActivity, which show it; ReportMainActivity): the local
 * record of a card balance inquiry: its type ("S" once the answer came), the amount, the balance and the
 * real (available) balance that the answer gave.
 */
public class BalanceReport extends util.CardTransactionReport {
    public String type = "";
    public String amount = "";
    public String balance = "";
    public String realBalance = "";

    // ---- the amount as util.CardTransactionReport gives it (CardReportActivity) ----
    @Override
    public String getAmount() {
        return amount;
    }
}
