package common;

/**
 * For its caller (ActivationCodeRequestInMBSActivity.fillRequest, which turns the
 * hyper-authentication setting into the request's counter flag): a boolean setting held as a boxed value,
 * one shared holder for each of true and false.
 */
public final class StateHelper {
    private static final StateHelper TRUE = new StateHelper(Boolean.TRUE);
    private static final StateHelper FALSE = new StateHelper(Boolean.FALSE);

    public final Boolean value;

    private StateHelper(Boolean value) {
        this.value = value;
    }

    public static StateHelper forBoolean(boolean flag) {
        return flag ? TRUE : FALSE;
    }
}
