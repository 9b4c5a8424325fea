/*
 * Database step that stores a next-request time for one transport context, keyed by its backend
 * name and priority number.
 */
package o;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements SQLiteStore.Function
{
    private TransportContext transportContext;
    private long nextRequestMs;
    
    public TransportContextUpdater(final long nextRequestMs, final TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }
    
    @Override
    public final Object apply(final Object o) {
        final long nextRequestMs = this.nextRequestMs;
        final TransportContext transportContext = this.transportContext;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", nextRequestMs);
        // Tries to update matching rows first. If no row matches, the same values plus
        // backend_name and priority are inserted, so the pair ends up with a row holding the new
        // time.
        if (sqLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[] { transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority())) }) <= 0) {
            contentValues.put("backend_name", transportContext.getBackendName());
            // Priority is stored as the same integer that the update's where clause compares
            // against.
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            sqLiteDatabase.insert("transport_contexts", (String)null, contentValues);
        }
        // The step produces no value for its caller.
        return null;
    }
}
