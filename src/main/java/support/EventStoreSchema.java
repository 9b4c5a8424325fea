package support;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of the event store database.
 */
public final class EventStoreSchema {
    private EventStoreSchema() {
    }

    /** One schema upgrade step. */
    public interface Migration {
        void upgrade(SQLiteDatabase db);
    }
}
