package o;

import entity.InternetChargeRecord;
import entity.TransactionRecord;
import service.ServiceLocator;
import service.TransactionService;

/**
 * For its caller (InternetChargeConfirmActivity's createAnswerHandler) and the record's reader
 * (InternetReportActivity): the answer handler of an internet package bought with a card. The bank's PIN, serial,
 * tracking and reference numbers, the price with tax and the time go on the purchase's record (InternetChargeRecord,
 * in the store of InternetChargeConfirmActivity.createService, which the report list reads).
 */
public class InternetChargeHandler extends ChannelAnswerHandler {
    public InternetChargeHandler(int record, byte[] response, Listener callback) {
        super(record, response, callback);
    }

    @Override
    protected Class<? extends TransactionRecord> getResponseType() {
        return InternetChargeRecord.class;
    }

    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected FieldResponse decode(byte[] input) {
        return new InternetChargeResponse(new String(input));
    }

    @Override
    protected String process() {
        InternetChargeResponse answer = (InternetChargeResponse) parsedResult;
        InternetChargeRecord record = (InternetChargeRecord) dataRecord;
        record.pinCode = answer.pinCode;
        record.serialNumber = answer.serialNumber;
        record.trackingNumber = answer.getTrackingCode();
        record.referenceNumber = answer.referenceNumber;
        record.amountWithVat = answer.amountWithVat;
        record.setTime(answer.getDateTime());
        return String.format("خرید بسته اینترنت شماره موبایل %s با موفقیت انجام شد\nشماره پیگیری : %s",
                record.mobileNumber, record.trackingNumber);
    }
}
