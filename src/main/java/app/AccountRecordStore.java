/*
 * Record store whose name is the inherited store name with ACCOUNT and a shared suffix appended;
 * registration runs under this instance's lock and is delegated to the parent.
 */
package app;

public final class AccountRecordStore extends RecordStore {
    public AccountRecordStore() {
        String name = super.getStoreName();
        setStoreName(name + "ACCOUNT" + StoreNaming.suffix);
    }

    @Override
    public final synchronized int register(StoreRecord objectToBeRegistered) throws RecordStoreException {
        return super.register(objectToBeRegistered);
    }
}
