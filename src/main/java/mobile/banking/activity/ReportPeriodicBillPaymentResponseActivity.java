/*
 * Lists periodic bill payments through the PeriodicTransferListActivity base and acts on a tapped
 * entry without opening another screen. executeItemAction wraps the tapped PeriodicTransferDetail
 * in a ResponseTransactionActivity and calls its onClick directly with a throwaway View tagged
 * "ok". That inner class's createRequest and createTransaction both take the entry's uniqueID. Row
 * reports use PeriodicBillReportDetailActivity.
 */
package mobile.banking.activity;

import android.view.View;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;

import o.PeriodicTransferAdapter;
import o.PeriodicTransferDetail;
import request.DetailRequest;
import request.DetailedTransferRequest;
import message.TransactionRequest;

public class ReportPeriodicBillPaymentResponseActivity
        extends PeriodicTransferListActivity {

    @Override
    public String getScreenTitle() {

        return getString(R.string.periodicBillPayment);
    }

    @Override
    public void executeItemAction(PeriodicTransferDetail t) {
        // The view is created on GeneralActivity.currentActivity, and its "ok" tag is what the
        // inner onClick receives.
        View view = new View(GeneralActivity.currentActivity);
        view.setTag("ok");
        new ResponseTransactionActivity(t).onClick(view);
    }

    @Override
    public PeriodicTransferAdapter createAdapter() {
        return new PeriodicTransferAdapter(filteredTransfers, this, R.layout.view_periodic_transfer);
    }

    @Override
    public Class<? extends PeriodicTransferReportActivity> getReportClass() {
        return PeriodicBillReportDetailActivity.class;
    }

    public class ResponseTransactionActivity
            extends TransactionWithSubTypeActivity {

        /**
         * item is set by the constructor, and createRequest and createTransaction dereference it,
         * so it must not be null.
         */
        public PeriodicTransferDetail item;

        @Override
        public boolean allowsSessionRetry() {
            return false;
        }

        @Override
        public boolean shouldFinishOnFail() {
            return false;
        }

        @Override
        public String getScreenTitle() {
            return null;
        }

        @Override
        public TransactionRequest createRequest() {

            DetailRequest request = new DetailedTransferRequest();
            // The same uniqueID is used as the request's depositNumber and as the transaction
            // record's requestData.
            request.depositNumber = this.item.uniqueID;
            return request;
        }

        @Override
        public TransactionRecord createTransaction() {
            TransactionRecord card = new CardModelImpl();
            card.requestData = this.item.uniqueID;
            return card;
        }

        public ResponseTransactionActivity(PeriodicTransferDetail t) {
            this.item = t;
        }
    }
}
