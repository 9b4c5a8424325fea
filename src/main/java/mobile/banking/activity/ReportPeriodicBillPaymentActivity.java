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

}
