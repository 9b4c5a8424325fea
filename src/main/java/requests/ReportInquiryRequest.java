package requests;

import message.TransactionRequest;

/**
 * For its caller (AbstractReportActivity: createRequest/fillRequest): the
 * transaction-channel request that asks the bank again about a transaction whose answer did not come:
 * the local record's id and key, the type code of its request, what it was about and how many times it
 * has been asked.
 */
public class ReportInquiryRequest extends TransactionRequest {
    public int recordId;
    public String recordKey;
    public int recordType;
    public String retryCount;
    private String recordValue;

    public ReportInquiryRequest(int typeCode) {
        setTypeCode(typeCode);
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + recordId + "#" + recordKey + "#" + recordType + "#" + recordValue + "#" + retryCount;
    }
}
