/*
 * Fetches a deposit's details. The deposit number goes into a DepositDetailRequestBody, and the
 * sub-type is added only when it isn't empty. The record's requestData joins the number and the
 * DepositSource name. The transaction runs through the shared transaction service, and the answer
 * goes to o.DepositDetailHandler.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import o.DepositSource;

import text.TextUtil;

import requests.DepositDetailRequestBody;
import message.TransactionRequest;

import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class DepositDetailRequest extends TransactionActivity {

    public String depositNumber;
    public DepositSource depositType;
    public String depositSubType;

    /**
     * This leaves depositSubType null, so createRequest does not write a sub-type.
     */
    public DepositDetailRequest(String deposit_number, DepositSource deposit_type) {
        this.depositNumber = deposit_number;
        this.depositType = deposit_type;
    }

    public DepositDetailRequest(String number, String depositSubType, DepositSource depositType) {
        this.depositNumber = number;
        this.depositType = depositType;
        this.depositSubType = depositSubType;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        DepositDetailRequestBody request = new DepositDetailRequestBody();
        request.depositNumber = depositNumber;
        // When the sub-type is empty, the body's sub-type field is left untouched rather than set.
        if (!TextUtil.isEmpty(depositSubType))
            request.depositSubType = depositSubType;
        return request;
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transaction = new CardModelImpl();
        // For example, number "100" and a DepositSource constant named X give "100#X". name() is
        // the constant's declared name, so renaming a constant changes this string, and a null
        // depositType throws here.
        transaction.requestData = depositNumber + "#" + depositType.name();
        return transaction;
    }

    /** The bank's details of the deposit go to the app's o.DepositDetailHandler, which keeps them in the session's deposits. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositDetailHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public void showProgressDialog() {
        // This only delegates to the base progress dialog, unlike card-list requests that skip it
        // for some operations.
        super.showProgressDialog();
    }
}
