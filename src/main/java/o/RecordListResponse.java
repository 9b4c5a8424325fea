/*
 * Parses a response whose lines from the third on are '#'-separated rows into RecordEntry objects,
 * keeping only some columns of each row.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class RecordListResponse extends ResponseMessage {

    public ArrayList<RecordEntry> entries;

    public RecordListResponse(String itemDivRow) {
        super(itemDivRow);
    }

    @Override
    protected final void clearState(Vector<String> dataString) {

    }

    @Override
    protected final void parseLines(Vector<String> acStack) {
        // The list is rebuilt on every parse, so entries holds only the latest response's rows.
        entries = new ArrayList<>();
        // The first two lines are skipped, and lines that are blank or lack '#' are ignored.
        for (int i = 2; i < acStack.size(); i++) {
            String line = acStack.elementAt(i).toString();
            if (line.length() > 0 && line.contains("#")) {
                // A limit of -1 keeps trailing empty columns, so "a#b##" gives four parts. A row
                // with fewer than 19 parts throws ArrayIndexOutOfBoundsException.
                String[] parts = line.split("#", -1);
                RecordEntry entry = new RecordEntry();
                // every row is expected to carry 19 '#'-separated columns; only some of them are stored
                String column0 = parts[0];
                entry.column1 = parts[1];
                String column2 = parts[2];
                entry.column3 = parts[3];
                String column4 = parts[4];
                String column5 = parts[5];
                entry.column6 = parts[6];
                entry.column7 = parts[7];
                entry.column8 = parts[8];
                String column9 = parts[9];
                entry.column10 = parts[10];
                entry.column11 = parts[11];
                entry.column12 = parts[12];
                entry.column13 = parts[13];
                entry.column14 = parts[14];
                String column15 = parts[15];
                String column16 = parts[16];
                String column17 = parts[17];
                String column18 = parts[18];
                this.entries.add(entry);
            }
        }
    }
}
