/*
 * Keeps settings in a record store whose name is chosen per call: plain "SETTING", a custom
 * variant, or one with a trimmed suffix. selectSettings renames the store, then loads record 1 and
 * applies it. nextSequenceNumber keeps a counter as text in record 2. getRecord and saveRecord are
 * synchronized overrides that pass straight to the base class.
 */
package o;

public final class SettingStore extends RecordStoreBase {
    public SettingStore() {
        setStoreName(storePrefix() + "SETTING");
    }

    // Returns true when no settings record exists yet.
    public final boolean selectSettings(boolean custom, String suffix) {
        boolean missing;
        // The store must be renamed before getRecord runs, so that record 1 is looked up in the
        // store for this mode or suffix and not in whichever store was named last.
        appendSettingSuffix(custom, suffix);
        SettingsRecord settings = (SettingsRecord) getRecord(1, SettingsRecord.class);
        if (settings != null) {
            // The record is applied only when it was found. When it is missing, nothing is applied
            // and the method returns true.
            SettingsRecord.apply(custom, settings);
            missing = false;
        } else {
            missing = true;
        }
        return missing;
    }

    @Override
    public final synchronized StoreRecord getRecord(int recordId, Class<?> recordType) {
        return super.getRecord(recordId, recordType);
    }

    /**
     * custom wins, and any suffix is then ignored. A null or blank suffix leaves the plain name; a
     * suffix of " A " gives "SETTING_A" after trimming.
     */
    private void appendSettingSuffix(boolean custom, String suffix) {
        String nameSuffix = "";
        if (custom) {
            nameSuffix = "_GCSTM";
        } else if (!(suffix == null || suffix.trim().length() <= 0)) {
            nameSuffix = "_" + suffix.trim();
        }
        setStoreName(storePrefix() + "SETTING" + nameSuffix);
    }

    public final synchronized void reopenCustom(String suffix) {
        // Because custom is passed as true, the suffix argument does not change the name. reload
        // is called only after the rename, so it works on the "_GCSTM" store.
        appendSettingSuffix(true, suffix);
        reload();
    }

    // Increments the counter kept in record 2, wrapping from 9999 back to 1.
    public final String nextSequenceNumber() throws StoreException {
        byte[] data = readRecord(2);
        StoreRecord record = new DataRecord();
        // The record id is set only when record 2 already held data. On the first call, saveRecord
        // gets a record with no id set.
        if (data != null) {
            record.setRecId(2);
        }
        // The stored bytes must parse as an int, or Integer.parseInt throws NumberFormatException.
        // With no data the count starts at 0, so the first call returns "1".
        int parseInt = data != null ? Integer.parseInt(new String(data)) : 0;
        int next = parseInt + 1;
        // Only an exact 9999 resets the counter. A stored 9998 gives 9999, which becomes 1, so
        // this method never stores or returns 9999.
        if (next == 9999) {
            next = 1;
        }
        record.setData(String.valueOf(next).getBytes());
        saveRecord(record);
        return String.valueOf(next);
    }

    @Override
    public final synchronized int saveRecord(StoreRecord record) throws StoreException {
        return super.saveRecord(record);
    }
}
