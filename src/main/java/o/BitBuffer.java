/*
 * A growable byte buffer that is filled by appending bytes and then read back by byte index, by
 * byte range or bit by bit. Appends write at the buffer's position and count up `length`, and
 * reads accept only indices below `length`, so unwritten capacity is never returned. The bit
 * readers take bit i from byte i/8 and treat bit 0 as the lowest bit of each byte.
 */
package o;

import java.nio.ByteBuffer;

final class BitBuffer {
   /**
    * Grows by reallocation. The position always equals `length`, because every write is an append.
    */
   ByteBuffer buffer;
   /**
    * Count of bytes written so far. It is the upper bound for all reads, whatever the capacity is.
    */
   int length;

   public BitBuffer(int capacity) {
      this.buffer = ByteBuffer.allocate(capacity);
      this.length = 0;
   }

   public final byte getByte(int index) throws IndexOutOfBoundsException {
      if (index >= 0 && this.length > index) {
         return this.buffer.get(index);
      } else {
         throw new IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d", index, this.length));
      }
   }

   /**
    * Copies the whole old buffer, from 0 to its limit, into a new one and restores the write
    * position. The new capacity must be at least the old one; callers pass length plus 1024 only
    * when the buffer is full.
    */
   final void grow(int capacity) {
      ByteBuffer grown = ByteBuffer.allocate(capacity);
      int position = this.buffer.position();
      this.buffer.position(0);
      grown.put(this.buffer);
      grown.position(position);
      this.buffer = grown;
   }

   public final void putByte(int value) {
      // Grows only when the next byte would not fit, and leaves 1024 bytes of headroom. For
      // example, a full buffer of capacity 16 grows to 1040.
      if (this.buffer.capacity() < this.length + 1) {
         this.grow(this.length + 1024);
      }

      this.buffer.put((byte)value);
      ++this.length;
   }

   public final void putBytes(byte[] bytes) {
      if (this.buffer.capacity() < this.length + bytes.length) {
         this.grow(this.length + bytes.length + 1024);
      }

      this.buffer.put(bytes);
      this.length += bytes.length;
   }

   /**
    * The range is half-open, so endIndex is excluded. It is copied straight from the backing
    * array, and an empty range (begin == end) returns an empty array.
    */
   public final byte[] getBytes(int beginIndex, int endIndex) {
      int count = endIndex - beginIndex;
      if (count >= 0 && beginIndex >= 0 && this.length >= endIndex) {
         byte[] result = new byte[count];
         if (count != 0) {
            System.arraycopy(this.buffer.array(), beginIndex, result, 0, count);
         }

         return result;
      } else {
         throw new IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d", beginIndex, endIndex, this.length));
      }
   }

   /**
    * Reads one bit and advances the cursor held in bitPos[0]. For example, bitPos 10 reads byte 1
    * with mask 1 << 2.
    */
   public final boolean readBoolean(int[] bitPos) {
      byte value = this.getByte(bitPos[0] / 8);
      int bit = bitPos[0];
      boolean set;
      if ((value & 1 << bit % 8) != 0) {
         set = true;
      } else {
         set = false;
      }

      ++bitPos[0];
      return set;
   }

   // Reads the given number of bits, least significant first, and advances bitPos[0] past them.
   public final int readBits(int[] bitPos, int bitCount) {
      int weight = 1;
      int result = 0;

      // The weight doubles per bit, so the first bit read is worth 1. For example, bits 1,0,1 give
      // 1 + 4 = 5. Counts above 31 overflow the int.
      for(int offset = 0; offset < bitCount; weight <<= 1) {
         int start = bitPos[0];
         byte value = this.getByte((start + offset) / 8);
         boolean set;
         if ((value & 1 << (start + offset) % 8) != 0) {
            set = true;
         } else {
            set = false;
         }

         if (set) {
            result += weight;
         }

         ++offset;
      }

      // The cursor moves only after every bit has read without an index error.
      bitPos[0] += bitCount;
      return result;
   }

   // Reads the given number of bits starting at bitStart, taking the last bit of the range as least significant.
   public final int readBitsReversed(int bitStart, int bitCount) {
      int weight = 1;
      int result = 0;

      // Walks from the last bit back to the first and leaves no cursor to advance. For example,
      // bits 1,0,0 from bitStart give 4.
      for(int offset = bitCount - 1; offset >= 0; weight <<= 1) {
         byte value = this.getByte((bitStart + offset) / 8);
         boolean set;
         if ((value & 1 << (bitStart + offset) % 8) != 0) {
            set = true;
         } else {
            set = false;
         }

         if (set) {
            result += weight;
         }

         --offset;
      }

      return result;
   }
}
