/*
 * Builds the list screen for digital transfer reports backed by DigitalReportViewModel. initHook
 * creates the view model, starts fetchReports, and attaches observers to its reports and
 * hasReports LiveData. The two delete hooks launch coroutine blocks in the view model's scope on
 * the IO dispatcher. buildReportText composes each row's summary from the amount, followed by the
 * normalized date or, failing that, the tracking number.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.pasargad.R;

import mobile.banking.util.StringUtil;
import mobile.banking.viewmodel.DigitalReportViewModel;
import mobile.banking.viewmodel.LoadReportAtBlock;
import mobile.banking.viewmodel.LoadReportsBlock;
import report.TransactionReport;

public final class DigitalReportListActivity extends Hilt_DigitalReportListActivity {
    public DigitalReportViewModel viewModel;
    /**
     * Starts as an empty list, so loadReports never returns null, even before any data arrives.
     */
    public ArrayList<TransactionReport> reports = new ArrayList<>();

    @Override
    public void initHook() {
        super.initHook();
        // The view model is created here, so loadReports and loadReportAt can only run after
        // initHook.
        viewModel = new ViewModelProvider(this).get(DigitalReportViewModel.class);
        // Fetching before observing is harmless, because a LiveData observer receives the current
        // value as soon as it becomes active.
        viewModel.fetchReports();
        viewModel.getReports().observe(this, new ListDataObserver(this, 5));
        viewModel.getHasReports().observe(this, new ListStateObserver(this, 2));
    }

    @Override
    public ArrayList<TransactionReport> loadReports() {
        return this.reports;
    }

    @Override
    public void deleteAllReports() {
        // Runs LoadReportsBlock on the IO dispatcher in viewModelScope. The coroutine is cancelled
        // when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadReportsBlock(viewModel, null));
    }

    @Override
    public void deleteReport(int index) {
        // Same launch pattern as above, passing the row index into LoadReportAtBlock.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadReportAtBlock(viewModel, index, null));
    }

    @Override
    public String buildReportText(TransactionReport report) {
        // Starts with "<report_Desc_Transfer_13> <amount> <balance_Rial>", e.g. "X 5000 Y" for
        // amount 5000.
        Object[] args = new Object[]{getString(R.string.report_Desc_Transfer_13), report.amount, getString(R.string.balance_Rial)};
        String status = String.format("%s %s %s", Arrays.copyOf(args, args.length));
        String fPrefix = getString(R.string.report_Desc_Transfer_1);
        // The date goes through m5.DateUtil.normalize before the validity check below.
        String date = m5.DateUtil.normalize(report.date);
        String tracking = report.trackingNumber;
        // At most one suffix is added, and the date wins over the tracking number. With a valid
        // date the result is "X 5000 Y <report_Desc_Transfer_1> <date>". With neither value valid,
        // the text ends after the amount part.
        if (StringUtil.isValid(date)) {
            args = new Object[]{fPrefix, date};
            String part = String.format(" %s %s", Arrays.copyOf(args, args.length));
            status = status + part;
        } else if (StringUtil.isValid(tracking)) {
            args = new Object[]{fPrefix, tracking};
            String part = String.format(" %s %s", Arrays.copyOf(args, args.length));
            status = status + part;
        }

        return status;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.transfer_DigitalTransfer);
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return DigitalReportDetailsActivity.class;
    }
}
