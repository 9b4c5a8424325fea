package o;

/**
 * For its callers (RecordState, InfoRecord, SettingStore, app.TextRecord ...): a record of a
 * local store, with its store id (-1 until the store gives it one) and its bytes.
 */
public abstract class StoreRecord {

    protected int recId = -1;

    public abstract  byte[] getRecStoreData();

    public abstract  void setData(byte[] data);

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public int getRecId() {
        return this.recId;
    }
}
