/*
 * Record store whose key ends in a label chosen from Config; save and update only add a
 * method-level lock before delegating.
 */
package o;

public final class DsRecordStore extends RecordStore {

    public DsRecordStore() {
        String label;
        if (!Config.isEnabled()) {
            boolean flagSet = "1".equals(Config.flag);
            if (flagSet) {
                NoOpLogger.start();
            } else {
                NoOpLogger.debug();
            }
            // When Config is disabled and flag is not "1", the key ends in the literal text null.
            label = flagSet ? Config.label : "null";
        } else {
            label = Config.label;
        }
        setKey(getPrefix() + "DS_" + label);
    }

    @Override
    public final synchronized int save(RecordData data) throws RecordException {
        return super.save(data);
    }

    @Override
    public final synchronized void update(RecordData data) {
        super.update(data);
    }
}
