package o;

/**
 * Serializable through TransferRecordBase. Can be stored in TransferDetailWrapper.detail: a satchel's installment
 * payment (type 821), its loan and amount.
 */
public final class TransferRecordSubA extends TransferRecordBase {
    public String loanNumber;
    public String amount;
}
