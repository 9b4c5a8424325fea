/*
 * Reads every remaining row of a cursor and joins the blobs in its first column into one byte
 * array, keeping row order.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class BlobCursorConcatenator implements CursorStore.Function {

  @Override
  public final Object apply(final Object input) {
    final Cursor cursor = (Cursor) input;
    final List<byte[]> result = new ArrayList<>();
    int totalSize = 0;
    // The first pass collects each blob and sums the lengths so the output is allocated once, and
    // an empty cursor gives a zero-length array.
    while (cursor.moveToNext()) {
      final byte[] value = cursor.getBlob(0);
      result.add(value);
      totalSize += value.length;
    }

    // For blobs of 3 and 5 bytes the result has 8 bytes, with the second blob copied starting at
    // offset 3.
    final byte[] concatenatedValue = new byte[totalSize];
    int currentOffset = 0;
    for (int i = 0; i < result.size(); i++) {
      final byte[] currentValue = result.get(i);
      System.arraycopy(currentValue, 0, concatenatedValue, currentOffset, currentValue.length);
      currentOffset += currentValue.length;
    }
    return concatenatedValue;
  }
}
