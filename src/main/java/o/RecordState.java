/*
 * Stores a named value with rank, count and flag as a comma-separated text record. getRecStoreData
 * writes the record, and setData parses it back by position. copy builds a field-by-field
 * duplicate that clone also returns.
 */
package o;

import java.util.Vector;

public class RecordState extends StoreRecord {
    public int count;
    public int flag;
    public String name = "";
    public int rank;
    public String value = "";

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This returns copy() instead of using Object.clone, so the flag normalization in copy
        // applies to clones too.
        return copy();
    }

    @Override
    public byte[] getRecStoreData() {
        // Fields are written after the header in the order that setData reads them, each followed
        // by a comma, the last one included.
        return ByteDecoder.toBytes((getHeader() + ',' + this.name + ',' + this.value + ',' + this.rank + ',' + this.count + ',' + this.flag + ',').toCharArray());
    }

    @Override
    public void setData(byte[] bArr) {
        Vector<String> vector = split(ByteDecoder.toText(bArr));
        this.recId = Integer.parseInt(vector.elementAt(0).toString());
        this.isDeleted = vector.elementAt(1).toString();
        this.name = vector.elementAt(2).toString();
        this.value = vector.elementAt(3).toString();
        // Records holding only the first four fields leave rank, count and flag at their earlier
        // values, 0 on a new instance.
        if (vector.size() > 4) {
            this.rank = Integer.parseInt(vector.elementAt(4).toString());
        }
        if (vector.size() > 5) {
            this.count = Integer.parseInt(vector.elementAt(5).toString());
        }
        if (vector.size() > 6) {
            this.flag = Integer.parseInt(vector.elementAt(6).toString());
        }
    }

    public final RecordState copy() {
        RecordState recordState = new RecordState();
        recordState.setRecId(getRecId());
        recordState.setIsDeleted(getIsDeleted());
        recordState.value = this.value;
        recordState.name = this.name;
        recordState.rank = this.rank;
        recordState.count = this.count;
        // The copy's flag is 1 only when the source flag is exactly 1; any other value, such as 2
        // or -1, becomes 0.
        recordState.flag = this.flag == 1 ? 1 : 0;
        return recordState;
    }
}
