package o;

import entity.AccountType;
import entity.TransactionRecord;
import service.ServiceLocator;
import service.TransactionService;

/**
 * For its subclasses (o.InterbankTransferMessage, o.ScrollTransferMessage; o.ScrollTransferResponse, whose base TransferRequestHandler is this one; o.SatnaTransferHandler,
 * whose base TransferResponseHandler is this one): the answer handler of a transfer confirmed on the transaction channel
 * (requestCode#1#message#reference#..., a refusal requestCode#code#message). The confirmation's record (the transfer
 * screens' AccountType in transactionService) keeps the answer's reference number and amount, as o.DepositTransferHandler
 * keeps them (a periodic transfer's answer, o.PeriodicTransferResponse, registers a standing order: its id is the tracking
 * number); prepareReport may change the record further; the text shown is the subclass's, made from the tracking number. A refusal goes where o.DepositTransferHandler puts it: the confirmation's one-time code box.
 */
public abstract class TrackingResultHandler extends ChannelAnswerHandler {
    protected TrackingResultHandler(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    /** The text of a successful answer, made from its tracking number. */
    protected abstract String buildTrackingMessage(String trackingNumber);

    /** The kept record before the text is made (nothing by default). */
    protected void prepareReport(AccountType report) {
    }

    @Override
    protected Class<? extends TransactionRecord> getResponseType() {
        return AccountType.class;
    }

    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected FieldResponse decode(byte[] bArr) {
        return new SingleValueResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected String process() throws Exception {
        String trackingNumber = "";
        if (this.parsedResult instanceof PeriodicTransferResponse) {
            // a standing order's answer: its id
            trackingNumber = ((PeriodicTransferResponse) this.parsedResult).orderId;
        } else if (ResponseTokens.split(this.parsedResult.text).size() > 3) {
            TransferResponse transfer = new TransferResponse(this.parsedResult.text);
            trackingNumber = transfer.firstValue;
            if (this.dataRecord instanceof AccountType) {
                ((AccountType) this.dataRecord).referenceNumber = transfer.firstValue;
                if (transfer.fourthValue != null) {
                    ((AccountType) this.dataRecord).amountText = transfer.fourthValue;
                }
            }
        }
        if (this.dataRecord instanceof AccountType) {
            prepareReport((AccountType) this.dataRecord);
        }
        return buildTrackingMessage(trackingNumber);
    }

    @Override
    protected String fallback() {
        DepositTransferHandler confirmation = new DepositTransferHandler(this.recordId, this.response, null);
        confirmation.parsedResult = this.parsedResult;
        return confirmation.fallback();
    }
}
