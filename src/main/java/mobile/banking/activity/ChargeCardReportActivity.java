/*
 * Shows the detail report for one charge-card purchase. The base class supplies `transaction`,
 * which this class casts to `ChargeCardTransaction`, and `createService` reads from
 * `irancellChargeStore`. `fillReportDetails` lays out the operator, amount, PIN, serial, sequence,
 * reference and mobile rows, and `addExtraViews` picks a share title by whether a mobile number is
 * present. When the transaction's status is "S", `onResume` relabels `reportButton`, and `onClick`
 * sends that button to copying the PIN through a permission request instead of the base action.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;
import entity.ChargeCardTransaction;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;

public class ChargeCardReportActivity extends CardReportActivity {

    @Override
    public boolean canShare() {
        // Status "S" with no mobile number forces sharing on; every other case defers to the base
        // rule.
        if (transaction.status.equals("S") && !hasMobileNumber())
            return true;
        return super.canShare();
    }

    @Override
    public void fillReportDetails(LinearLayout container) {
        addOperatorRow(container);
        // The amount is turned into a string and then formatted, and it is the only row drawn with
        // an icon.
        AppUtil.addIconRow(container, getResources().getString(R.string.charge_Type2), AppUtil.formatAmount(StringUtil.toStringValue(((ChargeCardTransaction) transaction).amount)), R.drawable.rial);
        AppUtil.addRow(true, container, getResources().getString(R.string.charge_Pin), ((ChargeCardTransaction) transaction).pin);
        AppUtil.addRow(true, container, getResources().getString(R.string.charge_Serial), ((ChargeCardTransaction) transaction).serial);
        AppUtil.addRow(true, container, getResources().getString(R.string.report_Seq), StringUtil.toStringValue(((ChargeCardTransaction) transaction).sequenceNumber));
        AppUtil.addRow(true, container, getResources().getString(R.string.report_Ref), StringUtil.toStringValue(((ChargeCardTransaction) transaction).referenceNumber));
        AppUtil.addRow(true, container, getResources().getString(R.string.report_Mobile), ((ChargeCardTransaction) transaction).mobileNumber);
    }

    public boolean hasMobileNumber() {
        String mobileNumber = ((ChargeCardTransaction) transaction).mobileNumber;
        // Null, empty and blank values such as "  " all count as absent, because `trim()` leaves
        // zero characters.
        return mobileNumber != null && mobileNumber.trim().length() > 0;
    }

    public void copyPin() {
        // Copies the PIN, passing null as the second argument to `AppUtil.copyToClipboard`.
        AppUtil.copyToClipboard(((ChargeCardTransaction) transaction).pin, null);
    }

    public void addOperatorRow(LinearLayout container) {
        // The operator value is a fixed string resource and is not read from the transaction.
        AppUtil.addRow(true, container, getResources().getString(R.string.charge_Operator), getResources().getString(R.string.charge_Irancell));
    }

    @Override
    public void addExtraViews(LinearLayout container) {

        String title = getString(R.string.report_Share_Charge);

        // A non-blank mobile number switches the title from the plain charge share text to the
        // top-up share text.
        if (hasMobileNumber()) {
            title = getString(R.string.report_Share_TopUp_Charge);
        }

        AppUtil.addTitleRow(container, getString(R.string.main_Title2),
                title, 0);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == reportButton) {
                if (transaction.status.equals("S")) {
                    ((GeneralActivity) GeneralActivity.currentActivity).requestPermission(1304, new Runnable() {
                        @Override
                        public void run() {
                            copyPin();
                        }
                    }, null);
                } else {
                    super.onClick(view);
                }
            } else {
                super.onClick(view);
            }
        } catch (Exception e) {
            // Any exception from the click handling is caught here and does not reach the caller.
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (transaction.status.equals("S")) {
            reportButton.setText(R.string.charge_Charge);
        }
        // `titleView` is checked for null before use, and only a non-blank mobile number replaces
        // the title.
        if (titleView != null && hasMobileNumber()) {
            titleView.setText(getString(R.string.main_TopUpCharge));
        }
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().irancellChargeStore;
    }

}
