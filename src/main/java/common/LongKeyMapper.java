/*
 * Reads the long in column 0 of the cursor's next row and returns it as a KeyedValue. The key is
 * the id captured at construction, and only that one row is read.
 */
package common;

import android.database.Cursor;

public final class LongKeyMapper implements EventStore.CursorFunction {
    private long sourceId;

    public LongKeyMapper(long sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public final Object apply(Object obj) {
        long id = this.sourceId;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        long value = cursor.getLong(0);
        KeyedValue.Builder builder = new KeyedValue.Builder();
        builder.value = value;
        builder.key = id;
        return new KeyedValue(builder.value, builder.key);
    }
}
