/*
 * Text value with an optional Date kept by DateStampedText, and also offered as bytes through
 * BytesSource.
 */
package o;

import java.util.Date;

public final class ByteArrayText extends DateStampedText implements BytesSource {
   private byte[] bytes;

   public ByteArrayText(String text) {
      this(text, (Date)null);
   }

   private ByteArrayText(String text, Date date) {
      super(text, date);
   }

   @Override
   public final byte[] getBytes() {
      return this.bytes;
   }
}
