package support;

import android.database.sqlite.SQLiteDatabase;

/**
 * A migration adding the extras column and a unique index including it
 */
public final class TransportContextsExtrasMigration implements EventStoreSchema.Migration {

    @Override
    public final void upgrade(SQLiteDatabase db) {
        // Rows already present get NULL for extras.
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The replacement index is created before the old one is dropped, so the table always has
        // one of the two unique indexes.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
