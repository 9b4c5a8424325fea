package mobile.banking.activity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import o.DigitalTransaction;
import report.TransactionReport;

/**
 * For its caller (DigitalReportListActivity, kind 5: the rows of the digital
 * transfer list): each loaded digital transfer record becomes a row of the list (its id, tracking code,
 * status, description and amount; the amount, tracking number, deposits and mobile are what the search
 * looks in), then the list is refreshed.
 */
final class ListDataObserver implements Observer<ArrayList<DigitalTransaction>> {
    private final DigitalReportListActivity activity;
    /** Which list this observer fills (5: the digital transfer records). */
    private final int kind;

    ListDataObserver(DigitalReportListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ArrayList<DigitalTransaction> records) {
        if (kind != 5 || records == null) {
            return;
        }
        activity.reports.clear();
        for (DigitalTransaction record : records) {
            TransactionReport report = new TransactionReport();
            report.id = record.id;
            report.code = record.trackingNumber;
            report.status = record.status;
            report.description = record.description;
            report.amount = record.amount;
            report.trackingNumber = record.trackingNumber;
            report.part1 = record.amount;
            report.part2 = record.trackingNumber;
            report.part3 = record.sourceDeposit;
            report.part4 = record.destinationDeposit;
            report.part5 = record.destinationMobile;
            report.part6 = record.description;
            activity.reports.add(report);
        }
        activity.refreshList();
    }
}
