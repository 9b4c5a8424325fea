package o;

/**
 * Written for the build from its callers (CardNumberHelper, ChequeReminderActivity, ...: DataManager.instance,
 * created on first use): the app's local record stores, one RecordStore a kind of record, each under
 * its own store key.
 */
public final class DataManager {
    public static DataManager instance;

    /** The customer's own (source) cards. */
    public final RecordStore sourceCardStore = store("SOURCE_CARD");
    /** The saved destination cards. */
    public final RecordStore destCardStore = store("DEST_CARD");
    /** The cheque reminders. */
    public final RecordStore reminderStore = store("CHEQUE_REMINDER");

    private static RecordStore store(String key) {
        RecordStore store = new RecordStore();
        store.setKey(key);
        return store;
    }
}
