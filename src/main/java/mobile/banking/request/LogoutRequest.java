/*
 * Sends a logout through the shared transactionService with nothing shown to the user. The
 * progress, success and internet-error hooks are empty, the request is not reportable, and the
 * session check is off. onClick confirms by itself as soon as an activity is current. The
 * clearSession flag given to the constructor is reported through isWatchDepositDetail, and the
 * record is created with an empty key.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import android.view.View;

import message.LogoutData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class LogoutRequest extends TransactionActivity {

    public boolean clearSession = false;

    static {
        LogoutRequest.class.toString();
    }

    @Override
    public boolean isReportable() {
        return false;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public boolean isWatchDepositDetail() {
        // Reports the constructor's flag, so new LogoutRequest(true) answers true here.
        return clearSession;
    }

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void updateProgressMessage(String message) {

    }

    @Override
    public int getTransactionType() {
        return 1;
    }

    @Override
    public void onTransactionSuccess() {
        // do nothing
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transaction = new CardModelImpl();
        // The key is set to an empty string rather than left unset.
        transaction.key = "";
        return transaction;
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    public LogoutRequest(boolean clearSession) {
        this.clearSession = clearSession;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        return new LogoutData(1);
    }

    @Override
    public void showInternetError() {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        try {
            // With no current activity nothing is sent. Exceptions thrown by the base's click
            // handling are caught here and go no further.
            if (GeneralActivity.currentActivity != null) {
                // simulate pressing the confirmation button
                v = new View(GeneralActivity.currentActivity);
                v.setTag("ok");
                super.onClick(v);
            }
        } catch (Exception ex) {
        }
    }
}
