/*
 * Sends a transaction's details in an SmsTransactionData payload: its text, source and destination
 * accounts, amount, types, description, mobile number, reference number, account number and date.
 * The fee is always sent as 0. The record key is the transaction text, set before the base
 * prepares the record. execute() only calls send().
 */
package mobile.banking.request;

import exception.ServiceException;

import message.SmsTransactionData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class SMSTransactionRequest extends TransactionWithSubTypeActivity {

    public String transactionText;
    public String sourceAccount;
    public String destinationAccount;
    public long amount;
    public int transactionType;
    public String description;
    public String mobileNumber;
    public String referenceNumber;
    public String accountNumber;
    /**
     * type and transactionType are separate values, and both are copied unchanged.
     */
    public int type;
    public String date;

    @Override
    public void fillRequest() {
        // The base fills first, so every field below, the zero fee included, replaces what it set.
        super.fillRequest();
        ((SmsTransactionData) request).transactionText = transactionText;
        ((SmsTransactionData) request).sourceAccount = sourceAccount;
        ((SmsTransactionData) request).destinationAccount = destinationAccount;
        ((SmsTransactionData) request).fee = 0;
        ((SmsTransactionData) request).amount = amount;
        ((SmsTransactionData) request).transactionType = transactionType;
        ((SmsTransactionData) request).description = description;
        ((SmsTransactionData) request).mobileNumber = mobileNumber;
        ((SmsTransactionData) request).referenceNumber = referenceNumber;
        ((SmsTransactionData) request).accountNumber = accountNumber;
        ((SmsTransactionData) request).type = type;
        ((SmsTransactionData) request).date = date;
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The key is the raw text, so a null text gives a null key. It is set before the base's
        // preparation runs.
        transaction.key = transactionText;
        super.prepareTransaction();
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void finishActivity() {
        dismissProgress(false);
    }

    @Override
    public TransactionRequest createRequest() {
        return new SmsTransactionData();
    }

    /** DepositTransferReportActivity's name for send(). */
    public void execute() {
        send();
    }
}
