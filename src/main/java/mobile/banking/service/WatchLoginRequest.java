/*
 * Logs in again for the watch. The request carries the current user token, the OS release, the
 * "aw" channel and watchMode set, and it goes through the transaction service. ListenerService
 * starts it on a watch full-list request once a session exists. All screen hooks are empty or
 * return false or null, and onClick only defers to the parent.
 */
package mobile.banking.service;

import service.ServiceLocator;
import service.TransactionService;

import android.os.Build;
import android.view.View;

import state.AppState;

import requests.LoginRequestBody;
import message.TransactionRequest;

import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class WatchLoginRequest extends TransactionActivity {


    @Override
    public TransactionRequest createRequest() {
        LoginRequestBody loginRequest = new LoginRequestBody();
        // Recorded when the request is built, so lastUserToken holds the token this login was made
        // with even if userToken changes afterwards.
        AppState.lastUserToken = AppState.userToken;
        loginRequest.userToken = AppState.userToken;

        // Build.VERSION.RELEASE is the user-visible Android version string, such as "13".
        loginRequest.osVersion = Build.VERSION.RELEASE;
        loginRequest.channel = "aw";
        loginRequest.watchMode = true;

        return loginRequest;
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public boolean allowsSessionRetry() {
        // No session retry or check: ListenerService only starts this when a session key and user
        // token are both set.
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
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void showSuccessAlert() {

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
    public void onClick(View view) {
        super.onClick(view);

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
    public TransactionRecord createTransaction() {
        // A plain record, without the "watch_report" tag that the statement request sets.
        return new CardModelImpl();
    }

    @Override
    public void showInternetError() {
    }

    /** The login's answer goes to the app's login answer handler, which sends the watch the deposit list. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.LoginResponseHandler(transaction.getRecId(), answer, null);
    }
}
