/*
 * Rebuilds a record from bytes split into fields, keeping fields 8 to 10, and writes back only the
 * header followed by a comma.
 */
package o;

import java.util.Vector;

public class StoredRecord extends StoredRecordBase {
    @Override
    public void setData(byte[] bArr) {
        // The split must give at least 11 fields, or elementAt throws
        // ArrayIndexOutOfBoundsException. Both directions use the platform default charset.
        Vector<String> split = split(new String(bArr));
        super.setData(split);
        this.recordField8 = split.elementAt(8).toString();
        this.recordField9 = split.elementAt(9).toString();
        this.recordField10 = split.elementAt(10).toString();
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + ',').getBytes();
    }
}
