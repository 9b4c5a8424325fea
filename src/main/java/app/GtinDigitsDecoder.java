/*
 * Builds a GTIN as text from encoded bits: a fixed prefix, a leading digit, twelve digits read
 * from four 10-bit fields and a computed check digit.
 */
package app;

abstract class GtinDigitsDecoder extends AbstractFieldDecoder {
   GtinDigitsDecoder(EncodedBits bits) {
      super(bits);
   }

   protected final void appendGtin(StringBuilder builder, int position) {
      builder.append("(01)");
      int start = builder.length();
      builder.append('9');
      this.appendGtinDigits(builder, position, start);
   }

   protected final void appendGtinDigits(StringBuilder builder, int position, int start) {
      for(int i = 0; i < 4; ++i) {
         int value = BitFieldReader.readNumber(this.getFieldReader().bits, i * 10 + position, 10);
         // Pads each value to three digits, so 7 becomes 007 and 42 becomes 042, and the four
         // groups give twelve digits.
         if (value / 100 == 0) {
            builder.append('0');
         }

         if (value / 10 == 0) {
            builder.append('0');
         }

         builder.append(value);
      }

      appendCheckDigit(builder, start);
   }

   private static void appendCheckDigit(StringBuilder builder, int start) {
      int sum = 0;

      // Weights the 13 digits from start by 3, 1, 3, ... and appends the digit that brings the sum
      // up to a multiple of ten. For example, 9 followed by twelve zeros sums to 27, giving a
      // check digit of 3.
      for(int i = 0; i < 13; ++i) {
         int digit = builder.charAt(i + start) - 48;
         int weight;
         if ((i & 1) == 0) {
            weight = 3;
         } else {
            weight = 1;
         }

         sum += digit * weight;
      }

      int checkDigit = 10 - sum % 10;
      if (checkDigit == 10) {
         checkDigit = 0;
      }

      builder.append(checkDigit);
   }
}
