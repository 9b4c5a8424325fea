/*
 * Runs the phone's deposit detail request for the watch. The request body is the parent's, marked
 * with channel "aw". Every screen-facing hook is a no-op or returns false or null.
 */
package mobile.banking.service;

import o.DepositSource;

import requests.DepositDetailRequestBody;
import message.TransactionRequest;

import mobile.banking.request.DepositDetailRequest;

public class WatchDepositDetailRequest extends DepositDetailRequest {

    public WatchDepositDetailRequest(String depositNumber, DepositSource depositRequestType) {
        super(depositNumber, depositRequestType);
    }

    @Override
    public TransactionRequest createRequest() {
        // The parent's body is reused, so this cast needs the parent to build a
        // DepositDetailRequestBody; anything else throws ClassCastException.
        DepositDetailRequestBody depositDetailRequestModel =
                (DepositDetailRequestBody) super.createRequest();
        ((TransactionRequest) depositDetailRequestModel).channel = "aw";
        return depositDetailRequestModel;
    }

    /** The deposit's detail goes to o.WatchDepositDetailHandler, which sends the updated deposit to the watch. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.WatchDepositDetailHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public boolean allowsSessionRetry() {
        // No session retry and no session check here: ListenerService only starts this request
        // when both a session key and a user token are set.
        return false;
    }

    @Override
    public void showProgressDialog() {
    }


    @Override
    public void showSuccessAlert() {

    }


    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public void onTransactionSuccess() {
    }


    @Override
    public boolean checkSessionInit() {
        return false;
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
}
