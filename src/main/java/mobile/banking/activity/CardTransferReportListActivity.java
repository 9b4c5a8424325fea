/*
 * Lists saved card transfers from the card transfer store and opens CardTransferReportActivity for
 * the one tapped. Each title gives the amount and then either the destination owner's name or the
 * destination number with its dashes removed.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobile.banking.entity.Entity;
import entity.CardTransferInfo;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;
import common.RecordTable;
import service.ServiceLocator;
import service.TransactionService;

public class CardTransferReportListActivity extends ReportListActivity {


    @Override
    public String getReportTitle(TransactionRecord transactionRecord) {
        CardTransferInfo trt = (CardTransferInfo) transactionRecord;
        String destinationNumber = trt.destNumber;
        // An owner name, when non-empty, replaces the number, so a transfer to
        // "6037-9912-3456-7890" with no owner shows "6037991234567890".
        if (destinationNumber != null)
            destinationNumber = destinationNumber.replace("-", "");
        if (trt.destOwnerName != null && trt.destOwnerName.length() > 0)
            destinationNumber = trt.destOwnerName;
        return getString(R.string.report_Desc_Transfer_0) + " " + mobile.banking.util.AppUtil.formatAmount(mobile.banking.util.StringUtil.localizeDigits(trt.amount)) + " " +
                getString(R.string.report_Desc_Transfer_1) + " " +
                destinationNumber;
    }

    @Override
    public TransactionService getReportManager() {
        ServiceLocator locator = ServiceLocator.getInstance();
        return locator.cardTransferStore;
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return CardTransferReportActivity.class;
    }

    @Override
    public ArrayList<TransactionRecord> loadReports() {
        TransactionService db = getReportManager();
        CardTransferInfo tr = new CardTransferInfo();
        // Wraps the array from findAll in a raw List and copies it into a fresh ArrayList, so
        // callers can change the result.
        List reports = Arrays.asList(db.findAll(CardTransferInfo.class, null));
        return new ArrayList<TransactionRecord>(reports);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_Transfer);
    }
}
