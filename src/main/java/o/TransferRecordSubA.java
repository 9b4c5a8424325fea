package o;

/**
 * Serializable through TransferRecordBase. Can be stored in TransferDetailWrapper.record.
 */
public final class TransferRecordSubA extends TransferRecordBase {
    public String date;
    public String description;
}
