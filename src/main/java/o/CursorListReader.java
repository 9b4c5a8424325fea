/*
 * Turns each remaining cursor row into a record, reading the name, priority code and Base64 extras
 * from columns 1 to 3.
 */
package o;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class CursorListReader implements EventStore.CursorFunction {
   @Override
   public final Object apply(Object value) {
      Cursor cursor = (Cursor)value;
      List records = new ArrayList();

      // Starts from the cursor's current position; an empty cursor yields an empty list.
      while(cursor.moveToNext()) {
         ContextRecord.Builder builder = ContextRecord.builder().setName(cursor.getString(1)).setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
         String encodedExtras = cursor.getString(3);
         byte[] extras;
         // A null column leaves the extras null instead of decoding.
         if (encodedExtras == null) {
            extras = null;
         } else {
            extras = Base64.decode(encodedExtras, 0);
         }

         records.add(builder.setExtras(extras).build());
      }

      return records;
   }
}
