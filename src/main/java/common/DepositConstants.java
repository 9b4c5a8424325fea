package common;

/**
 * For its caller (DepositSaveActivity: the add-deposit screen's detail
 * request). requestType is the deposit-detail request's sub type for that screen; the source sets no
 * value for it, so the request goes without one (DepositDetailRequest leaves an empty sub type out).
 */
public final class DepositConstants {
    public static String requestType;

    private DepositConstants() {
    }
}
