/*
 * Runs a fixed SQL query with no bind arguments on the SQLiteDatabase passed to apply, and reads
 * the cursor into a StoredRecord through SqliteStore.readCursor.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class RawQueryReader implements SqliteStore.Function
{
    private SqliteStore mapper;
    private String sql;
    private Map extras;
    private StoredRecord.Factory resultFactory;
    
    public RawQueryReader(final SqliteStore mapper, final String sql, final Map extras, final StoredRecord.Factory resultFactory) {
        this.mapper = mapper;
        this.sql = sql;
        this.extras = extras;
        this.resultFactory = resultFactory;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument must be an SQLiteDatabase, or the cast throws ClassCastException. Rows are
        // mapped by a CursorRecordMapper built from the stored store, extras and factory.
        return (StoredRecord)SqliteStore.readCursor(((SQLiteDatabase)o).rawQuery(this.sql, new String[0]), new CursorRecordMapper(this.mapper, this.extras, this.resultFactory));
    }
}
