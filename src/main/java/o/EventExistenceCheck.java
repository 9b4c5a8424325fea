/*
 * Reports, as a store transaction, whether any event row exists for a context by first resolving
 * the context's id, then probing the events table for one matching row.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventExistenceCheck implements LocalEventStore.Transaction {
    private EventContext eventContext;
    private LocalEventStore store;

    public EventExistenceCheck(LocalEventStore store, EventContext eventContext) {
        this.store = store;
        this.eventContext = eventContext;
    }

    @Override
    public final Object execute(Object obj) {
        LocalEventStore store = this.store;
        EventContext eventContext = this.eventContext;
        Long contextId = LocalEventStore.getContextId((SQLiteDatabase) obj, eventContext);
        // With no stored id, no event can reference the context, so no query is run.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // moveToNext is true only when the query returned a row.
        return (Boolean) LocalEventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }
}
