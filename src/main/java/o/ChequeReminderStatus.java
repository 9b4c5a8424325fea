package o;

/**
 * For its callers (ChequeReminderListActivity's filter, o.ChequeReminderAdapter,
 * o.ReminderAlarmScheduler): where a reminded cheque stands; a reminder keeps the ordinal in its status,
 * and the list's filter uses All for no filter. The order is the stored meaning.
 */
public enum ChequeReminderStatus {
    All,
    Default,
    Passed,
    Return,
    Back,
    Spend;

    /** The status with this ordinal; one out of range is Default. */
    public static ChequeReminderStatus fromInteger(int ordinal) {
        ChequeReminderStatus[] all = values();
        return ordinal >= 0 && ordinal < all.length ? all[ordinal] : Default;
    }
}
