package o;

/**
 * For its callers (mobile.banking.request.MCIBillRequest, o.DepositBillPaymentRequest,
 * o.BillActionThread, o.ShowFlashMessageStep): how a mobile bill is asked for, a plain inquiry or the periodic
 * payment's; its ordinal is what the request data stores.
 */
public enum RequestMode {
    DEFAULT,
    PERIODIC;

    /** The mode of a stored ordinal; any other number gives DEFAULT. */
    public static RequestMode fromInteger(int value) {
        for (RequestMode mode : values()) {
            if (mode.ordinal() == value) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
