package o;

/**
 * How a TextRowComponent colours its amount and icon (for its caller, setAmountType):
 * neutral, success or failed.
 */
public enum AmountType {
    NeutralType,
    SuccessType,
    FailedType
}
