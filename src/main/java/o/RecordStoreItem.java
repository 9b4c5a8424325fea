package o;

/**
 * An item kept in a record store as bytes.
 */
public abstract class RecordStoreItem {
    public abstract byte[] getRecStoreData();

    public abstract void setData(byte[] data);
}
