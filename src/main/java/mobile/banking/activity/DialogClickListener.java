package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

import service.ServiceLocator;
import service.TransactionService;

/**
 * For its caller (ReportMainActivity's clear-all confirmation, kind 2): OK
 * empties the report stores the screen lists (the customer's digital transfer records through
 * loadCustomerReports) and hides the clear-all button.
 */
final class DialogClickListener implements DialogInterface.OnClickListener {
    private final ReportMainActivity activity;
    private final int kind;

    DialogClickListener(ReportMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ServiceLocator locator = ServiceLocator.getInstance();
            for (TransactionService store : new TransactionService[]{locator.balanceStore, locator.billPaymentStore,
                    locator.payInstallmentStore, locator.cardTransferStore, locator.accountStore, locator.chargeDepositStore,
                    locator.mciChargeStore, locator.irancellChargeStore, locator.rightelChargeStore, locator.taliaChargeStore}) {
                store.deleteAll();
            }
            activity.loadCustomerReports();
            activity.clearAllButton.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
