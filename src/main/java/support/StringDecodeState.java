package support;

/**
 * For its one caller, mobile.banking.activity.ChequeBookManagementActivity: the working values of that screen's
 * hidden-string lookup.
 */
public final class StringDecodeState {
    public int index;
    public int length;
    public int key;
}
