/*
 * Holds a byte array reference with an offset, length, flags and header size; bounds stays null
 * after construction.
 */
package app;

import android.graphics.Rect;

public final class DataChunk {
  int flags;
  
  int headerSize;
  
  int offset;
  
  Rect bounds;
  
  byte[] data;
  
  int length;
  
  public DataChunk(byte[] data, int offset, int length, int flags, int headerSize) {
    this.data = data;
    this.offset = offset;
    this.length = length;
    this.headerSize = headerSize;
    this.flags = flags;
  }
}
