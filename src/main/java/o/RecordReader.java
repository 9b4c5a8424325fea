/*
 * Runs one record lookup for a session: it finds the stored handle, decrypts its Base64 payload
 * with the given key bytes, wraps the result in an entry, and returns the subclass's connected or
 * failed result depending on whether that entry reports success. Subclasses supply the repository,
 * model class, entry factory, result strings and release step. execute fills handle and entry,
 * which resolve and notifyResult then read.
 */
package o;

import mobile.banking.activity.GeneralActivity;

public abstract class RecordReader extends BaseRecordReader {

    protected RecordHandle handle;
    protected HoverEntryBase entry;
    protected Callbacks.Listener listener;

    public RecordReader(int sessionId, byte[] keyBytes, Callbacks.Listener listener) {
        this.sessionId = sessionId;
        this.keyBytes = keyBytes;
        this.listener = listener;
    }

    public String execute() throws Exception {
        // Runs before the lookup, so the current activity is prepared even when no record exists
        // and an empty string is returned.
        ensureActivity();
        Repository repo = repository();
        handle = (RecordHandle) repo.get(sessionId, modelClass());
        String result = "";
        if (handle != null) {
            try {
                // The payload is stored as Base64 text; it is decoded to bytes first, then
                // decrypted with keyBytes.
                byte[] rawKey = CryptoEngine.decrypt(
                        keyBytes,
                        Base64Codec.decode(handle.payload),
                        "4"
                );
                entry = createEntry(rawKey);
                result = resolve();
            } finally {
                // Once a record is found it is released, whether or not resolve throws.
                releaseRepository(repo);
            }
        }
        return result;
    }

    // ----- Hooks / Abstract Methods -----

    protected abstract Class<? extends Model> modelClass();
    protected abstract Repository repository();
    protected abstract HoverEntryBase createEntry(byte[] rawKey);
    protected abstract String connectedResult() throws Exception;
    protected abstract String failedResult();
    protected abstract void releaseRepository(Repository repo) throws Exception;

    // ----- Resolver -----

    final String resolve() throws Exception {
        return entry.isSuccessful()
                ? connectedResult()
                : failedResult();
    }

    protected final void notifyResult(String status) {
        if (handle != null) {
            // Only the exact status 102 sets the handle to W; null, empty or any other status sets
            // it to F. Nothing happens when execute found no handle.
            if (UiUtils.isNotEmpty(status) && status.equals("102")) {
                handle.setStatus("W");
            } else {
                handle.setStatus("F");
            }
        }
    }

    // -------- UI helpers --------

    public TargetContentZIndex.Impl createTarget() {
        return new TargetContentZIndex.Impl(GeneralActivity.currentActivity);
    }

    protected static void ensureActivity() {
        ((GeneralActivity) GeneralActivity.currentActivity).prepare();
    }

    protected void finishActivity() {
        try {
            GeneralActivity.currentActivity.finish();
        } catch (Exception e) {
            ErrorHandler.handle();
        }
    }

    protected void clearHandle(RecordHandle handle) {
        handle.payload = "";
    }
}
