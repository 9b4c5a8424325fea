/*
 * At construction, appends "DC_" and StoreNames.hourlyChartData to the inherited name; only the
 * addRecord and updateRecord overrides lock on the instance.
 */
package o;

// Serializes access to the records of the underlying store.
public final class ThreadSafeNamedStore extends NamedStore {
    public ThreadSafeNamedStore() {
        setName(getName() + "DC_" + StoreNames.hourlyChartData);
    }

    @Override
    public final synchronized int addRecord(StoreRecord record) throws StoreException {
        return super.addRecord(record);
    }

    @Override
    public final synchronized void updateRecord(StoreRecord record) {
        super.updateRecord(record);
    }
}
