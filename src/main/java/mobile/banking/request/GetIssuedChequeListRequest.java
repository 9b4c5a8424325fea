package mobile.banking.request;

import enums.ChequeStatusType;

import exception.ServiceException;

import message.ChequeListCallback;
import message.IssuedChequeListData;
import message.TransactionRequest;

public class GetIssuedChequeListRequest extends GetSubmittedChequeListRequest {

    public ChequeStatusType chequeStatusType;

    @Override
    public void prepareTransaction() throws ServiceException {
        try {
            // Key is depositNumber, '#', then the status ordinal. For example, account "100" with
            // ordinal 2 gives "100#2", so reordering ChequeStatusType changes every key.
            transaction.key = submittedChequeData.depositNumber + "#" + chequeStatusType.ordinal();
        } catch (Exception ex) {
            ex.getMessage();
        }

        // The key is set before the parent prepares the transaction. If building it throws, the
        // old key stays and preparation still runs.
        super.prepareTransaction();
    }

    public GetIssuedChequeListRequest(ChequeStatusType chequeStatusType, ChequeListCallback submittedChequeData) {
        super(submittedChequeData);
        this.chequeStatusType = chequeStatusType;
    }

    @Override
    public TransactionRequest createRequest() {
        return new IssuedChequeListData();
    }
}
