/*
 * Reads a Cursor from its current position to the end and groups rows in the given map by the long
 * in column 0, creating each key's HashSet the first time the key appears. Columns 1 and 2 become
 * a Rows.Row added to that set, and the map is filled in place while read returns null.
 */
package o;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RowGrouper implements Rows.RowReader {
    private Map<Long, Set<Rows.Row>> groups;

    public RowGrouper(Map<Long, Set<Rows.Row>> groups) {
        this.groups = groups;
    }

    @Override
    public final Object read(Object input) {
        Map<Long, Set<Rows.Row>> curGroups = groups;
        Cursor c = (Cursor) input;
        while (c.moveToNext()) {
            long accountId = c.getLong(0);
            Set<Rows.Row> rows = curGroups.get(accountId);
            if (rows == null) {
                rows = new HashSet<Rows.Row>();
                curGroups.put(accountId, rows);
            }

            Rows.Row row = new Rows.Row(c.getString(1), c.getString(2), (byte) 0);

            rows.add(row);
        }

        return null;
    }
}
