/*
 * Holds seven string attributes as a StoreRecord that writes no bytes and ignores incoming data,
 * so none of its values pass through the record format.
 */
package o;

public final class InfoRecord extends StoreRecord {
    public String name;
    public String value;
    public String type;
    public String extra;
    public String description;
    public String code;
    public String title;

    @Override
    public final byte[] getRecStoreData() {
        return new byte[0];
    }

    @Override
    public final void setData(byte[] data) {
    }

    /**
     * Delegates to copy(), which builds the duplicate by hand, so the declared
     * CloneNotSupportedException is never thrown.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final InfoRecord copy() {
        InfoRecord record = new InfoRecord();
        record.code = this.code;
        record.name = this.name;
        record.title = this.title;
        record.value = this.value;
        record.description = this.description;
        record.type = this.type;
        record.extra = this.extra;
        return record;
    }
}
