/*
 * Turns '#'-separated text rows into a list of ConfigRecord entries.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class ScrollConfigParser extends LineParser {
    public ArrayList<ConfigRecord> scrollConfigs;

    public ScrollConfigParser(String content) {
        super(content);
    }

    @Override 
    protected final void parseRows(Vector<String> data) {
        // A new list is made on each call, so any earlier results are replaced.
        scrollConfigs = new ArrayList<>();
        // The first three rows, indexes 0 to 2, are never parsed.
        for (int i = 3; i < data.size(); i++) {
            String line = data.elementAt(i).toString();
            if (line.length() > 0 && line.contains("#")) {
                // A limit of -1 keeps trailing empty fields, so "a#b#" splits into three parts. A
                // line needs at least ten fields, or the index reads below throw.
                String[] values = line.split("#", -1);
                ConfigRecord scrollConfig = new ConfigRecord();
                scrollConfig.id = values[0];
                scrollConfig.title = values[1];
                String column2 = values[2];
                scrollConfig.path = values[3];
                String column4 = values[4];
                String column5 = values[5];
                scrollConfig.extra = values[6];
                String column7 = values[7];
                // Fields 8 and 9 are split again into parallel entry and value arrays.
                scrollConfig.entries = values[8].split(DataTypeAdapters.PlatformBidirSegmentLineSeparator);
                scrollConfig.values = values[9].split(DataTypeAdapters.PlatformBidirSegmentLineSeparator);
                scrollConfigs.add(scrollConfig);
            }
        }
    }
}
