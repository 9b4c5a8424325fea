package o;

public abstract class StoreRecord {

    public abstract  byte[] getRecStoreData();

    public abstract  void setData(byte[] data);

    public abstract Object setRecId(int p0);
}
