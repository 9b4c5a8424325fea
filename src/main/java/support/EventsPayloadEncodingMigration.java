package support;

import android.database.sqlite.SQLiteDatabase;

/**
 * A migration adding a payload_encoding column to events
 */
public final class EventsPayloadEncodingMigration implements EventStoreSchema.Migration {

    @Override
    public final void upgrade(SQLiteDatabase db) {
        // Events stored before this migration keep NULL payload_encoding.
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
