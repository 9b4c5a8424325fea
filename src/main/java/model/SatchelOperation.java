package model;

import java.io.Serializable;

/**
 * For its callers (o.SatchelListResponse, o.SatchelDeltaHandler, SatchelOperationListActivity,
 * mobile.banking.adapter.SatchelOperationAdapter, SatchelOperationReportActivity): one operation on a satchel
 * request (created, cancelled, signed, signature cancelled, executed), its row id in the bank's answer, its type
 * and status codes (SatchelOperationListActivity's maps), who did it, when, and its reference.
 */
public class SatchelOperation implements Serializable {
    public int operationId;
    public int position;
    public String typeKey;
    public String statusKey;
    public String executor;
    public String transactionCount;
    public String reference;
}
