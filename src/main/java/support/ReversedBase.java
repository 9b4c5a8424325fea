/*
 * Abstract transaction over the shared record store. run loads a PendingRecord by recordId, parses
 * the payload into message, lets the subclass handle it and build a result, then saves the record.
 * The record store belongs to the StorageManager singleton, which is created on first use by
 * either run or storage.
 */
package support;

public abstract class ReversedBase extends RecordTransaction {
    public ReversedBase(int i, byte[] bArr, TransactionHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    public final String run() throws Exception {
        // Creates the shared StorageManager on first use; later calls reuse the same instance.
        if (StorageManager.instance == null) {
            StorageManager.instance = new StorageManager();
        }
        RecordStore store = StorageManager.instance.recordStore;
        record = (StoredRecord) store.load(recordId, PendingRecord.class);
        String str = "";
        // When no record exists for recordId, nothing is parsed or saved and run returns "".
        if (record != null) {
            // message is set before handleMessage and buildResult run, because both run after it
            // and can use it.
            message = parseMessage(payload);
            handleMessage();
            str = buildResult();
            // Saving after buildResult stores any changes that handleMessage or buildResult made
            // to the record.
            store.save(record);
        }
        return str;
    }

    @Override
    protected final Class<? extends RecordBase> recordClass() {
        return PendingRecord.class;
    }

    @Override
    protected final void applyTo(RecordStorage storage) throws Exception {
        // Saves the record that run loaded into the given storage instead of the shared store.
        storage.save(record);
    }

    @Override
    protected final RecordStorage storage() {
        if (StorageManager.instance == null) {
            StorageManager.instance = new StorageManager();
        }
        return StorageManager.instance.recordStore;
    }
}
