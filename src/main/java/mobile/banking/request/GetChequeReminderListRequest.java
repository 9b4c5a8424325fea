/*
 * Fetches cheque reminders filtered by account, date range, status, cheque number and amount
 * range. Callers set the public filters, and fillRequest copies all seven into
 * GetChequeReminderListData before the base fill. The answer goes to o.MarqueeSpacing$Companion.
 * Any click is replaced by an "ok" click on a new view. Success dismisses progress and shows the
 * alert unless the answer was refused.
 */
package mobile.banking.request;

import android.view.View;

import exception.ServiceException;

import mb.GetChequeReminderListData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class GetChequeReminderListRequest extends TransactionWithSubTypeActivity {

    public String accountNumber;
    public String fromDate;
    public String toDate;
    public String chequeStatus;
    public String chequeNumber;
    public String amountFrom;
    public String amountTo;

    /**
     * All seven filters start null and are sent that way unless a caller sets them.
     */
    public GetChequeReminderListRequest() {
    }

    /** The reminders of this account (o.ChequeUtils.cancelCheque sets the date range after it). */
    public GetChequeReminderListRequest(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void fillRequest() {

        ((GetChequeReminderListData) request).accountNumber = accountNumber;
        ((GetChequeReminderListData) request).fromDate = fromDate;
        ((GetChequeReminderListData) request).toDate = toDate;
        ((GetChequeReminderListData) request).chequeStatus = chequeStatus;
        ((GetChequeReminderListData) request).chequeNumber = chequeNumber;
        ((GetChequeReminderListData) request).amountFrom = amountFrom;
        ((GetChequeReminderListData) request).amountTo = amountTo;

        // The seven filters are copied before this base fill.
        super.fillRequest();
    }

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getSessionError() {
        return super.getSessionError();
    }

    @Override
    public void prepareTransaction()
            throws ServiceException {
        // This only delegates; unlike the card requests, requestData is not set here.
        super.prepareTransaction();
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The passed view is ignored. A new View tagged "ok" is built on
        // GeneralActivity.currentActivity and handed to the base onClick, so every click acts as a
        // confirm. With no current activity nothing happens, and any exception from the base click
        // is caught and dropped.
        try {
            if (GeneralActivity.currentActivity != null) {
                v = new View(GeneralActivity.currentActivity);
                v.setTag("ok");
                super.onClick(v);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public TransactionRequest createRequest() {
        return new GetChequeReminderListData();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    /** The list's answer goes to the app's o.MarqueeSpacing$Companion (opens or refreshes the reminder list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.MarqueeSpacing$Companion(transaction.getRecId(), answer, null);
    }

    @Override
    public void onTransactionSuccess() {
        // On a refused answer the progress dialog stays and no alert is shown.
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
    }
}
