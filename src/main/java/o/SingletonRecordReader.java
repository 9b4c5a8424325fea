/*
 * Record reader that skips decryption: it builds the entry straight from keyBytes, prepares the
 * activity only after a record is found, and releases that record through a shared repository.
 */
package o;

public abstract class SingletonRecordReader extends RecordReaderImpl {
    public SingletonRecordReader(int sessionId, byte[] keyBytes, Callbacks.Listener listener) {
        super(sessionId, keyBytes, listener);
    }

    @Override
    public String execute() throws Exception {
        Repository repo = repository();
        handle = (RecordHandle) repo.get(sessionId, modelClass());
        if (handle == null) {
            // With no record, nothing is released and the activity is not prepared.
            return "";
        }
        try {
            entry = createEntry(keyBytes);
            ensureActivity();
            return resolve();
        } finally {
            releaseRepository(repo);
        }
    }
    @Override
    protected Class<? extends Model> modelClass() {
        return RecordModel.class;
    }

    @Override
    protected void releaseRepository(Repository repo) throws Exception {
        repo.release(handle);
    }

    @Override
    protected Repository repository() {
        // lazily created shared holder
        if (RepositoryHolder.instance == null) {
            // The first call creates the holder; every later call returns the same holder's
            // repository.
            RepositoryHolder.instance = new RepositoryHolder();
        }
        return RepositoryHolder.instance.repository;
    }
}
