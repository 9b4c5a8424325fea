package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;

/**
 * Detail screen for a periodic bill payment. It reuses the transfer report layout, adds a mobile
 * number row and swaps the titles.
 */
public class PeriodicBillReportDetailActivity extends PeriodicTransferReportActivity {

    @Override
    protected void addDestinationRow(LinearLayout mainLayout) {
        // detail is the static item the list screen stores before starting this activity; a bill order's destination is its mobile number.
        AppUtil.addRow(true, mainLayout, getString(R.string.bill_MobNumber), String.valueOf(PeriodicTransferReportActivity.detail.destination));
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.periodicBillPayment);
    }

    @Override
    protected String titleLabel() {
        return getString(R.string.maxAmountTitle);
    }

    @Override
    protected String sourceDescriptionLabel() {
        return getString(R.string.description);
    }
}
