/*
 * Builds and sends a deposit statement request on the "aw" channel for the deposit number the
 * watch passed in. The number of statement lines comes from the "watch" preference, read as each
 * request is made, with "10" as the starting value. The record is tagged so its answer is handled
 * as a watch report, and every screen hook does nothing.
 */
package mobile.banking.service;

import service.ServiceLocator;
import service.TransactionService;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import requests.DepositInvoiceRequest2;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.StringUtil;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class WatchDepositInvoiceRequest extends TransactionActivity {

    public String depositNumber;
    /**
     * Static, so a value read from preferences stays for later requests. It is also the default
     * passed to the next read, so a missing preference keeps whatever value the field already
     * holds.
     */
    public static String watchRecordCount = "10";

    public WatchDepositInvoiceRequest(String depositNumber) {
        try {
            // Assigned before the preference read, so if that read throws (for example with no
            // current activity), the request still has its deposit number and uses the count
            // already held.
            this.depositNumber = depositNumber;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity);
            watchRecordCount = prefs.getString("watch", watchRecordCount);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public boolean isWatchDepositDetail() {
        return true;
    }


    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public void showProgressDialog() {
    }


    @Override
    public void showSuccessAlert() {

    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void onTransactionSuccess() {
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void updateProgressMessage(String message) {

    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public int getTransactionType() {
        return 1;
    }

    @Override
    public void showInternetError() {
    }


    @Override
    public TransactionRequest createRequest() {
        // A deposit that can't be found by its number leaves the currency as an empty string.
        String currency = "";
        Deposit depositModel = ClipboardUtils.getDepositByNumber(depositNumber);

        if (depositModel != null) {
            currency = depositModel.getCurrency();
        }
        DepositInvoiceRequest2 depositInvoiceRequest = new DepositInvoiceRequest2();
        depositInvoiceRequest.channel = "aw";
        depositInvoiceRequest.sendSms = false;
        depositInvoiceRequest.depositNumber = depositNumber;
        depositInvoiceRequest.recordCount = StringUtil.toNumber(watchRecordCount);
        depositInvoiceRequest.currency = currency;
        return depositInvoiceRequest;
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transactionRecord = new CardModelImpl();
        // Tags the record so the result is handled as a watch report (o.DepositInvoiceTask reads extraData).
        transactionRecord.extraData = "watch_report";
        return transactionRecord;
    }

    /** The statements' store, where the statement's answer handler (o.DepositInvoiceTask) reads the record. */
    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().invoiceService;
    }

    /** The statement's answer goes to the app's o.DepositInvoiceTask, which hands it to the watch (AppState.watchRequest). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositInvoiceTask(transaction.getRecId(), answer, null);
    }
}
