package common;

import java.util.ArrayList;

/**
 * For its caller (TransferFormUtils.getItems): holds the transfer reasons that the
 * server lists (none until an answer sets them: the forms then use their fixed list).
 */
public final class ReasonStore {
    public static final ReasonStore INSTANCE = new ReasonStore();
    public static ArrayList<TransferReason> reasons;

    public static ArrayList<TransferReason> getReasons() {
        return reasons;
    }
}
