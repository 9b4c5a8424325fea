package mobile.banking.activity;

import mob.banking.android.pasargad.R;

import requests.BillPaymentRequest2;
import message.TransactionRequest;

public class ReportPeriodicBillPaymentActivity
        extends PeriodicListTransferActivity {

    @Override
    public String getScreenTitle() {

        return getString(R.string.periodicBillPayment);
    }

    /**
     * Periodic bill payments are listed using a BillPaymentRequest2 transaction request.
     */
    @Override
    public TransactionRequest createRequest() {
        return new BillPaymentRequest2();
    }

    /** The bank's list of the deposit's periodic bill payments goes to the app's o.PeriodicBillPaymentReportHandler (ReportPeriodicBillPaymentResponseActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.PeriodicBillPaymentReportHandler(transaction.getRecId(), answer, null);
    }

}
