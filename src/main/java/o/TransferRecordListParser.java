/*
 * Parses a line-based response into TransferRecordCompact entries, each record holding six text
 * fields. Each parse replaces records with a new list.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class TransferRecordListParser extends ResponseParser {
    public ArrayList<TransferRecordCompact> records;

    public TransferRecordListParser(String response) {
        super(response);
    }

    @Override
    protected final void parse(Vector<String> vector) {
        this.records = new ArrayList<>();
        // records start at the fourth line; their fields are separated by '#'
        for (int i = 3; i < vector.size(); i++) {
            String line = vector.elementAt(i).toString();
            // Lines without '#' are skipped rather than treated as records.
            if (line.contains("#")) {
                // The limit -1 keeps trailing empty fields, so "a#b#c#d#e#" gives six fields with
                // the last one empty. A line with fewer than six fields throws
                // ArrayIndexOutOfBoundsException.
                String[] fields = line.split("#", -1);
                TransferRecordCompact transferRecordCompact = new TransferRecordCompact();
                transferRecordCompact.firstField = fields[0];
                transferRecordCompact.secondField = fields[1];
                transferRecordCompact.thirdField = fields[2];
                transferRecordCompact.fourthField = fields[3];
                transferRecordCompact.fifthField = fields[4];
                transferRecordCompact.sixthField = fields[5];
                this.records.add(transferRecordCompact);
            }
        }
    }
}
