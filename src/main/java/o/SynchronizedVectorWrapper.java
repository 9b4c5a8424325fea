/*
 * A named store whose name gains DEP_ and AppSettings.storeSuffix, with writes serialized on this
 * instance.
 */
package o;

public final class SynchronizedVectorWrapper extends NamedStore {
    public SynchronizedVectorWrapper() {
        setName(getName() + "DEP_" + AppSettings.storeSuffix);
    }

    @Override
    public final synchronized int write(StoreRecord record) throws StoreException {
        return super.write(record);
    }
}
