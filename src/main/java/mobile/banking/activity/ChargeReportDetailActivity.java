/*
 * Shows a charge receipt described by an `OrganizationInfoResponseModel` passed in the
 * "organization_info" intent extra. `initHook` reads the extra before the base setup, and
 * `onPanelCreated` adds a fixed title row. `onPanelReady` adds one row for each field that
 * `AppUtil.hasValue` accepts, so missing fields leave no empty rows. Sharing is always shown.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.util.AppUtil;

public class ChargeReportDetailActivity extends SimpleReportActivity {
    public OrganizationInfoResponseModel organizationInfo;

    @Override
    public String getScreenTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public boolean isShareVisible() {
        return true;
    }

    @Override
    public void onPanelCreated(LinearLayout container) {

        AppUtil.addTitleRow(container, getString(R.string.main_Title2),
                getString(R.string.chargeReport2), 0);
    }

    @Override
    public void onPanelReady(LinearLayout panel) {

        try {

            // If `organizationInfo` is null, this first getter throws inside the try, the catch
            // below takes it, and the panel gets no rows.
            if (AppUtil.hasValue(organizationInfo.getCardNumber()))
                AppUtil.addRow(true, panel, getString(R.string.chargeReportCardNumber),
                        String.valueOf(organizationInfo.getCardNumber()));

            if (AppUtil.hasValue(organizationInfo.getTransactionDate()))
                AppUtil.addRow(true, panel, getString(R.string.chargeReportDate),
                        String.valueOf(organizationInfo.getTransactionDate()));

            // Amount is the only value passed through `formatAmount` and shown with the rial icon;
            // the other fields go through `String.valueOf`.
            if (AppUtil.hasValue(organizationInfo.getAmount()))
                AppUtil.addIconRow(panel, getResources().getString(R.string.charge_Type2), AppUtil.formatAmount(organizationInfo.getAmount()), R.drawable.rial);

            if (AppUtil.hasValue(organizationInfo.getCompanyName()))
                AppUtil.addRow(true, panel, getString(R.string.charge_Operator),
                        String.valueOf(organizationInfo.getCompanyName()));

            if (AppUtil.hasValue(organizationInfo.getTerminalType()))
                AppUtil.addRow(true, panel, getString(R.string.chargeReportTerminal),
                        String.valueOf(organizationInfo.getTerminalType()));

            // The charge PIN and the top-up PIN both use the `charge_Pin` label, so a response
            // with both shows two rows with the same title.
            if (AppUtil.hasValue(organizationInfo.getPinCharge()))
                AppUtil.addRow(true, panel, getString(R.string.charge_Pin),
                        String.valueOf(organizationInfo.getPinCharge()));

            if (AppUtil.hasValue(organizationInfo.getTopUpPin()))
                AppUtil.addRow(true, panel, getString(R.string.charge_Pin),
                        String.valueOf(organizationInfo.getTopUpPin()));

            if (AppUtil.hasValue(organizationInfo.getSequenceNumber()))
                AppUtil.addRow(true, panel, getString(R.string.report_Seq),
                        String.valueOf(organizationInfo.getSequenceNumber()));

            if (AppUtil.hasValue(organizationInfo.getReferenceNumber()))
                AppUtil.addRow(true, panel, getString(R.string.report_Ref),
                        String.valueOf(organizationInfo.getReferenceNumber()));
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void initHook() {

        if (getIntent().hasExtra("organization_info")) {
            // Assigned before `super.initHook()` so the field is set before any base setup runs;
            // without the extra it stays null.
            organizationInfo = (OrganizationInfoResponseModel) getIntent().getSerializableExtra("organization_info");
        }

        super.initHook();
    }
}
