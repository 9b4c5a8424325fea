/*
 * Lists charge purchases paid from a deposit, all read from `chargeDepositStore` with no operator
 * filter. Each row's title combines the formatted amount with the operator name that
 * `PhoneCallDialer` gives for the record's `operatorType`. Selecting a row opens
 * `ChargeDepositReportActivity`.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;
import entity.DepositTransaction;
import entity.TransactionRecord;
import mobile.banking.util.AppUtil;
import o.PhoneCallDialer;
import mobile.banking.util.StringUtil;

public class ChargeDepositReportListActivity extends ReportListActivity {
    @Override
    public String getReportTitle(TransactionRecord record) {
        return getString(R.string.report_Desc_Charge_0) + " " +
                AppUtil.formatAmount(StringUtil.toStringValue(((DepositTransaction) record).amount)) + " " +
                getString(R.string.report_Desc_Charge_1) + " " +
                PhoneCallDialer.getOperatorName(((DepositTransaction) record).operatorType);
    }

    @Override
    public TransactionService getReportManager() {
        return ServiceLocator.getInstance().chargeDepositStore;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_ChargeDeposit);
    }

    // the list's refresh under this screen's name
    public void reloadList() {
        refreshList();
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return ChargeDepositReportActivity.class;
    }

    @Override
    public ArrayList<TransactionRecord> loadReports() {

        // Uses `getReportManager` so loading and the base class share one store; the fixed-size
        // `Arrays.asList` result is copied into a modifiable `ArrayList`.
        return new ArrayList<>(Arrays.asList(getReportManager().findAll(DepositTransaction.class, null)));
    }
}
