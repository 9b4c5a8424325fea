/*
 * Parses a list response into TransferRecordIntCodes entries. It skips the first three fields and
 * splits each later field on '#' into eight positional values. records is replaced with a new
 * vector on each parse.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public final class TransferRecordParser extends RecordListParser {
    public Vector<TransferRecordIntCodes> records;

    public TransferRecordParser(String data) {
        super(data);
    }

    @Override
    protected final void parseFields(Vector<String> fields) {
        this.records = new Vector<>();
        // entries start after the three header fields, each one '#'-separated
        for (int i = 3; i < fields.size(); i++) {
            TransferRecordIntCodes transferRec = new TransferRecordIntCodes();
            // Each entry needs eight segments and an integer first segment, or get or valueOf
            // throws. split drops trailing empty strings, so an entry like 1#a#b#c#d#e#N# with an
            // empty status yields seven segments and fails.
            List<String> segments = Arrays.asList(fields.elementAt(i).toString().split("#"));
            transferRec.code = Integer.valueOf(segments.get(0));
            transferRec.sourceNumber = segments.get(1);
            transferRec.targetNumber = segments.get(2);
            transferRec.amount = segments.get(3);
            transferRec.date = segments.get(4);
            transferRec.description = segments.get(5);
            transferRec.flag = segments.get(6);
            transferRec.status = segments.get(7);
            transferRec.flag.equals("N");
            transferRec.status.equals(1);
            this.records.addElement(transferRec);
        }
    }
}
