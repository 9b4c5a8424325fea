/*
 * Turns every remaining cursor row into a DropRecord with reason MESSAGE_TOO_OLD, using column 1
 * as its string and column 0 as its int. Each record is added to the store, and the method returns
 * null.
 */
package common;

import android.database.Cursor;

public final class CursorItemMapper implements EventStore.CursorFunction {
    private EventStore store;

    public CursorItemMapper(EventStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = this.store;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            store.addRecord(new DropRecord(cursor.getString(1), DropEvent.Reason.MESSAGE_TOO_OLD, i));
        }
        return null;
    }
}
