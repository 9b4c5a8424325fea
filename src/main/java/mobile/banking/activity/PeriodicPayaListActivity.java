/*
 * List of periodic Paya transfers. It reuses the filtering and list of
 * PeriodicTransferListActivity, opens PeriodicPayaReportActivity for a tapped item and sends
 * PayaItemRequest for item actions. executeItemAction builds a new View tagged "ok" and hands it
 * to the onClick of an inner transaction object. That object sends a request keyed by the item's
 * uniqueID.
 */
package mobile.banking.activity;

import android.view.View;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;
import o.PeriodicTransferDetail;
import request.DetailRequest;
import request.PayaItemRequest;
import message.TransactionRequest;

public class PeriodicPayaListActivity extends PeriodicTransferListActivity {
    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_periodic_transfer_paya);
    }

    @Override
    public void executeItemAction(PeriodicTransferDetail selectedItem) {
        View sample = new View(currentActivity);
        sample.setTag("ok");
        // The transaction object is created per item and driven directly through onClick with the
        // tagged view; it is never started as a screen.
        new PeriodicPayaItemTransaction(selectedItem).onClick(sample);
    }

    @Override
    public Class<? extends PeriodicTransferReportActivity> getReportClass() {
        return PeriodicPayaReportActivity.class;
    }

    public class PeriodicPayaItemTransaction extends TransactionWithSubTypeActivity {
        public PeriodicTransferDetail selectedItem;

        public PeriodicPayaItemTransaction(PeriodicTransferDetail selectedTransfer) {
            this.selectedItem = selectedTransfer;
        }

        @Override
        public TransactionRequest createRequest() {
            DetailRequest req = new PayaItemRequest();
            // The item's uniqueID goes into the depositNumber field of the request.
            req.depositNumber = selectedItem.uniqueID;
            return req;
        }

        @Override
        public TransactionRecord createTransaction() {
            final TransactionRecord transaction = new CardModelImpl();
            // The same uniqueID is also stored as the record's requestData.
            transaction.requestData = selectedItem.uniqueID;
            return transaction;
        }

        @Override
        public boolean allowsSessionRetry() {
            return false;
        }

        @Override
        public String getScreenTitle() {
            return null;
        }

        @Override
        public boolean shouldFinishOnFail() {
            return false;
        }

    }
}
