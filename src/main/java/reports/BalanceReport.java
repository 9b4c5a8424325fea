package reports;

import java.util.Vector;

import o.TransactionReport;

/**
 * Written for the build from its callers (BalanceActivity, BalanceReportActivity, BalanceReportListActivity,
 * ReportMainActivity): the stored report of a card balance inquiry: the transaction header, then the
 * balance and the real (available) balance that the answer gave. Its record is the header followed by the
 * two balances.
 */
public class BalanceReport extends TransactionReport {
    public String balance = "";
    public String realBalance = "";

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + balance + "," + realBalance + ",").getBytes();
    }

    @Override
    public void setData(byte[] recStoreData) {
        Vector fields = split(new String(recStoreData));
        setData(fields);
        if (fields.size() > 11) {
            balance = fields.elementAt(11).toString();
        }
        if (fields.size() > 12) {
            realBalance = fields.elementAt(12).toString();
        }
    }
}
