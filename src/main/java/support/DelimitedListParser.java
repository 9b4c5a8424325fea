/*
 * Parses a split response into two status strings and a flag. When the flag is "1", it also builds
 * ListEntry rows from the '&'-separated elements that follow, and tags each row with the batch id
 * at index 2.
 */
package support;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class DelimitedListParser extends ResponseParser {
    public List<ListEntry> entries;
    private static String separator = "&";

    public DelimitedListParser(String data) {
        super(data);
    }

    @Override
    protected void parseFields(Vector<String> elements) {
        // Elements 0 and 1 must exist; a shorter vector throws ArrayIndexOutOfBoundsException.
        this.hourlyDebitSet = elements.elementAt(0).toString();
        this.hourlyChartData = elements.elementAt(1).toString();
        if (this.hourlyChartData.equals("1")) {
            this.hourlyFlag = true;
        } else {
            this.hourlyFlag = false;
        }
        // When the flag is not "1", entries is not touched and keeps whatever value it had.
        if (this.hourlyChartData.equals("1")) {
            String nextBatchId = elements.elementAt(2).toString();
            this.entries = new ArrayList();
            // entry rows follow from index 3 as long as they hold the separator
            for (int index = 3; index < elements.size() && elements.elementAt(index).toString().contains(separator); index++) {
                // The limit of -1 keeps trailing empty columns, so "a&b&&&&&" still splits into
                // seven parts. A row with fewer than seven parts throws
                // ArrayIndexOutOfBoundsException.
                String[] parts = elements.elementAt(index).toString().split(separator, -1);
                ListEntry entry = new ListEntry();
                entry.firstColumn = parts[0];
                entry.secondColumn = parts[1];
                entry.thirdColumn = parts[2];
                String fourthColumn = parts[3];
                entry.fifthColumn = parts[4];
                entry.sixthColumn = parts[5];
                entry.seventhColumn = parts[6];
                entry.batchId = nextBatchId;
                this.entries.add(entry);
            }
        }
    }
}
