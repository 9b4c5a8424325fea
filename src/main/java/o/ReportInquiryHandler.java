package o;

import entity.TransactionRecord;
import service.TransactionService;

/**
 * For its caller (AbstractReportActivity.createAnswerHandler): the answer to a report's inquiry
 * of a kept record (requests.ReportInquiryRequest), which is the bank's answer to that record's request as the bank
 * kept it (requestCode#1#... when it was done, requestCode#code#message when it was refused or the bank has none).
 * The kept record (of the report's record class, in the report's store) takes the answer's state, as
 * ChannelAnswerHandler.handle sets it, and keeps its details; a refusal shows the bank's message.
 */
public class ReportInquiryHandler extends ChannelAnswerHandler {
    private final Class<? extends TransactionRecord> recordClass;
    private final TransactionService store;

    public ReportInquiryHandler(int record, byte[] response, Class<? extends TransactionRecord> recordClass,
                                TransactionService store, ChannelAnswerHandler.Listener callback) {
        super(record, response, callback);
        this.recordClass = recordClass;
        this.store = store;
    }

    @Override
    protected FieldResponse decode(byte[] input) {
        return new FieldResponse(ByteDecoder.decode(input)) { };
    }

    @Override
    protected Class<? extends TransactionRecord> getResponseType() {
        return recordClass;
    }

    @Override
    protected TransactionService getReader() {
        return store;
    }

    /** The record's own details stay (the answer's fields are its request's, which the report does not read). */
    @Override
    protected String buildResultText() {
        return dataRecord.details;
    }

    /** Nothing more to show: the screen's success alert was shown, and the record now has its state. */
    @Override
    protected String process() {
        return "";
    }

    @Override
    protected void saveRecord(TransactionService store) throws Exception {
        store.save(dataRecord);
    }
}
