package o;

import java.io.Serializable;

/**
 * One satchel request of the satchel search's answer (o.IndicationInstance reads it): its row id in the answer,
 * its eight texts and its detail, a TransferRecordSubA (an installment) or a DepositTransferRecord (a transfer).
 * the fields carry the names that its readers use (SatchelListActivity, SatchelInfoReportActivity,
 * o.SatchelInfoAdapter, SatchelOperationListActivity.SatchelDetailRequest).
 */
public final class TransferDetailWrapper implements Serializable {
    public Integer id;
    public String depositNumber;
    public String requestType;
    public String status;
    public String requester;
    public String requestDate;
    public String expireDate;
    public String trackingNumber;
    public String description;
    public String note;
    public TransferRecordBase detail;
}
