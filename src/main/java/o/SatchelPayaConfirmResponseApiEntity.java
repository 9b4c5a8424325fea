/*
 * Response body for the confirm call that Gson fills from JSON, with each field taking the value
 * under its SerializedName key. The fields are public and non-final, so callers read them
 * directly. The full constructor is private, so outside code either takes an all-null instance and
 * sets fields itself or lets Gson populate one. Equality, hashing and the text form cover all
 * eight fields in declared order.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SatchelPayaConfirmResponseApiEntity {

    /**
     * Boxed types throughout, so a key missing from the JSON leaves its field null rather than 0
     * or false.
     */
    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("clientRequestId")
    public String clientRequestId;

    @SerializedName("lastOperationDoneTime")
    public String lastOperationDoneTime;

    /**
     * The two success flags are separate Boolean values, so each can be true, false or null
     * independently of the other.
     */
    @SerializedName("isAddToSatchelSuccess")
    public Boolean isAddToSatchelSuccess;

    @SerializedName("isSignDocumentSuccess")
    public Boolean isSignDocumentSuccess;

    @SerializedName("addToSatchelMessage")
    public String addToSatchelMessage;

    @SerializedName("signDocumentMessage")
    public String signDocumentMessage;

    @SerializedName("referenceNumber")
    public String referenceNumber;

    private SatchelPayaConfirmResponseApiEntity(Long timestamp, String clientRequestId, String lastOperationDoneTime,
                                                Boolean isAddToSatchelSuccess, Boolean isSignDocumentSuccess,
                                                String addToSatchelMessage, String signDocumentMessage,
                                                String referenceNumber) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.lastOperationDoneTime = lastOperationDoneTime;
        this.isAddToSatchelSuccess = isAddToSatchelSuccess;
        this.isSignDocumentSuccess = isSignDocumentSuccess;
        this.addToSatchelMessage = addToSatchelMessage;
        this.signDocumentMessage = signDocumentMessage;
        this.referenceNumber = referenceNumber;
    }

    /**
     * Public no-argument constructor that Gson can use, with every field starting null.
     */
    public SatchelPayaConfirmResponseApiEntity() {
        this(null, null, null,
                null, null,
                null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SatchelPayaConfirmResponseApiEntity)) return false;
        SatchelPayaConfirmResponseApiEntity that = (SatchelPayaConfirmResponseApiEntity) o;
        // Null-tolerant field-by-field comparison through Objects.equals, over the same fields
        // that hashCode folds.
        return Objects.equals(timestamp, that.timestamp)
                && Objects.equals(clientRequestId, that.clientRequestId)
                && Objects.equals(lastOperationDoneTime, that.lastOperationDoneTime)
                && Objects.equals(isAddToSatchelSuccess, that.isAddToSatchelSuccess)
                && Objects.equals(isSignDocumentSuccess, that.isSignDocumentSuccess)
                && Objects.equals(addToSatchelMessage, that.addToSatchelMessage)
                && Objects.equals(signDocumentMessage, that.signDocumentMessage)
                && Objects.equals(referenceNumber, that.referenceNumber);
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31 in declared field order, with null contributing 0, so an
        // all-null instance hashes to 0.
        int result = 0;
        result = 31 * result + (timestamp == null ? 0 : timestamp.hashCode());
        result = 31 * result + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = 31 * result + (lastOperationDoneTime == null ? 0 : lastOperationDoneTime.hashCode());
        result = 31 * result + (isAddToSatchelSuccess == null ? 0 : isAddToSatchelSuccess.hashCode());
        result = 31 * result + (isSignDocumentSuccess == null ? 0 : isSignDocumentSuccess.hashCode());
        result = 31 * result + (addToSatchelMessage == null ? 0 : addToSatchelMessage.hashCode());
        result = 31 * result + (signDocumentMessage == null ? 0 : signDocumentMessage.hashCode());
        result = 31 * result + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SatchelPayaConfirmResponseApiEntity(" +
                "timestamp=" + timestamp + ", " +
                "clientRequestId=" + clientRequestId + ", " +
                "lastOperationDoneTime=" + lastOperationDoneTime + ", " +
                "isAddToSatchelSuccess=" + isAddToSatchelSuccess + ", " +
                "isSignDocumentSuccess=" + isSignDocumentSuccess + ", " +
                "addToSatchelMessage=" + addToSatchelMessage + ", " +
                "signDocumentMessage=" + signDocumentMessage + ", " +
                "referenceNumber=" + referenceNumber + ")";
    }

}
