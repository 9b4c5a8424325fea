/*
 * Asks for a card operation identified by a mobile number instead of a card. The operation's enum
 * ordinal and the mobile number form the transaction's requestData before the base preparation
 * runs. The request body is an OtpRequestData(0), and the record is a CardModelImpl. The
 * transaction is reportable and goes through the shared transaction service. On success it
 * dismisses progress and shows the success alert.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import o.CardOperation;

import exception.ServiceException;

import mb.OtpRequestData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

/**
 * this request supports services which get mobile number as request parameter.
 */
public class CardListByMobileRequest extends TransactionWithSubTypeActivity {
    /**
     * This defaults to "", so the one-argument constructor still yields the form "ordinal#".
     */
    public String mobileNumber = "";
    public CardOperation cardListType;

    public CardListByMobileRequest(CardOperation cardListType) {
        this.cardListType = cardListType;
    }

    public CardListByMobileRequest(CardOperation cardListType, String mobileNumber) {
        this.mobileNumber = mobileNumber;
        this.cardListType = cardListType;
    }

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public String getSessionError() {
        return super.getSessionError();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // For example, an operation with ordinal 4 and mobile "1234" gives "4#1234". The ordinal
        // follows CardOperation's declaration order, so reordering that enum changes what is
        // stored, and a null cardListType throws here.
        transaction.requestData =
                String.valueOf(cardListType.ordinal()) +
                        "#" + mobileNumber;
        // requestData is set before the base call so the base preparation already sees it.
        super.prepareTransaction();
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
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
        return new OtpRequestData(0);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public void onTransactionSuccess() {
        dismissProgress(false);
        showSuccessAlert();
    }
}
