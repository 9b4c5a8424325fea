/*
 * Turns a text response into a list of periodic transfer details: the base parser hands over its
 * lines, and each line from index 3 on that contains '#' becomes one record.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class DetailListParser extends ResponseParser {
    public ArrayList<PeriodicTransferDetail> details;

    public DetailListParser(String string) {
        super(string);
    }

    // Records start at line 3; each one is a '#'-separated list of columns
    @Override
    protected final void parseLines(Vector<String> vector) {
        // Each call replaces the list, so records from an earlier parse are dropped.
        details = new ArrayList<>();
        for (int i = 3; i < vector.size(); i++) {
            PeriodicTransferDetail detail;
            String line = vector.elementAt(i).toString();
            if (line != null && line.contains("#")) {
                String[] split = line.split("#");
                detail = new PeriodicTransferDetail();
                // Fields 0 to 15 are read with no length check, so a record line needs at least 16
                // '#'-separated fields.
                detail.column0 = split[0];
                detail.column1 = split[1];
                detail.column2 = split[2];
                detail.column3 = split[3];
                detail.column4 = split[4];
                detail.column5 = split[5];
                detail.column6 = split[6];
                detail.column7 = split[7];
                detail.column8 = split[8];
                detail.column9 = split[9];
                detail.column10 = split[10];
                detail.column11 = split[11];
                detail.column12 = split[12];
                detail.column13 = split[13];
                detail.column14 = split[14];
                // The flag is true only when field 15 is exactly "1".
                detail.flag = split[15].equals("1");
                // The trailing columns are optional
                int i2 = 17;
                if (split.length >= 17) {
                    detail.column16 = split[16];
                } else {
                    i2 = 16;
                }
                // The trailing column needs 18 fields: with 18, column16 is split[16] and
                // trailingColumn is split[17]; with 17 only column16 is set; with 16, i2 drops to
                // 16 but 16 < 17, so neither is set.
                if (split.length >= i2 + 1) {
                    detail.trailingColumn = split[i2];
                }
                details.add(detail);
            }
        }
    }
}
