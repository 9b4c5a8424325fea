/*
 * List of periodic Satna transfers. It extends the Paya list and changes its title, its report
 * screen and its item request, which here is SatnaItemRequest. An item action goes through the
 * same steps as in the parent: a new View tagged "ok" drives the onClick of a per-item
 * transaction. That transaction sends the item's uniqueID as depositNumber and stores it as the
 * record's requestData.
 */
package mobile.banking.activity;

import android.view.View;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;
import o.PeriodicTransferDetail;
import request.DetailRequest;
import request.SatnaItemRequest;
import message.TransactionRequest;

public class PeriodicSatnaListActivity extends PeriodicPayaListActivity {
    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_periodic_transfer_satna);
    }

    @Override
    public void executeItemAction(PeriodicTransferDetail selectedItem) {
        View sample = new View(currentActivity);
        sample.setTag("ok");
        // This replaces the Paya transaction of the parent, so Satna items never send a
        // PayaItemRequest.
        new PeriodicSatnaItemTransaction(selectedItem).onClick(sample);
    }

    @Override
    public Class<? extends PeriodicTransferReportActivity> getReportClass() {
        // A tapped row opens this report class, which reads the static
        // PeriodicTransferReportActivity.detail.
        return PeriodicSatnaReportActivity.class;
    }

    public class PeriodicSatnaItemTransaction extends TransactionWithSubTypeActivity {
        public PeriodicTransferDetail selectedItem;

        public PeriodicSatnaItemTransaction(PeriodicTransferDetail selectedTransfer) {
            this.selectedItem = selectedTransfer;
        }

        @Override
        public boolean allowsSessionRetry() {
            return !((Object) this instanceof CardActivationCodeConfirmActivity);
        }

        @Override
        public TransactionRequest createRequest() {
            DetailRequest req = new SatnaItemRequest();
            // The item's uniqueID goes into the depositNumber field of the request.
            req.depositNumber = selectedItem.uniqueID;
            return req;
        }

        @Override
        public TransactionRecord createTransaction() {
            final TransactionRecord transaction = new CardModelImpl();
            transaction.requestData = selectedItem.uniqueID;
            return transaction;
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
