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
    public void addExtraRows(LinearLayout mainLayout) {
        // selectedItem is the static item the list screen stores before starting this activity.
        AppUtil.addRow(true, mainLayout, getString(R.string.bill_MobNumber), String.valueOf(PeriodicTransferReportActivity.selectedItem.mobileNumber));
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.periodicBillPayment);
    }

    @Override
    public String getAmountTitle() {
        return getString(R.string.maxAmountTitle);
    }

    @Override
    public String getDescriptionTitle() {
        return getString(R.string.description);
    }
}
