/*
 * Wraps a bit string as a key usage node that gives back that bit string as its encodable form and
 * prints its bits as hex text.
 */
package o;

public final class KeyUsageWrapper extends AbstractLayoutNode {
   private BitStringValue keyUsage;

   private KeyUsageWrapper(BitStringValue value) {
      this.keyUsage = value;
   }

   public static KeyUsageWrapper fromObject(Object source) {
      // A null source gives a null wrapper rather than an empty one.
      return source != null ? new KeyUsageWrapper(BitStringValue.parse(source)) : null;
   }

   @Override
   public final String toString() {
      int usage;
      StringBuilder builder;
      byte[] bytes;
      if ((bytes = this.keyUsage.getBytes()).length == 1) {
         builder = (new StringBuilder("KeyUsage: 0x")).append(Integer.toHexString(bytes[0] & 255));
      } else {
         // Second byte holds the high bits
         byte high = bytes[1];
         // Bytes {0x80, 0x01} give 0x80 | 0x01 << 8 = 0x180, printed as "KeyUsage: 0x180". A
         // single byte 0x05 prints as "0x5" with no padding.
         usage = bytes[0] & 255 | (high & 255) << 8;
         builder = (new StringBuilder("KeyUsage: 0x")).append(Integer.toHexString(usage));
      }

      return builder.toString();
   }

   @Override
   public final EncodableValue toEncodable() {
      return this.keyUsage;
   }
}
