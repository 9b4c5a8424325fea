/*
 * Decodes the digits of an EAN-13 row. It reads six left-half digits and records which ones
 * matched a second encoding variant as a six-bit mask, with the first digit at bit 5. It then
 * takes the leading digit from that mask's position in PATTERNS and reads six right-half digits
 * after the middle guard.
 */
package o;

public final class DigitDecoderBase extends ProductCodeReader {
  static final int[] PATTERNS = {
          0x00, // 000000
          0x0B, // 001011
          0x0D, // 001101
          0x0E, // 001110
          0x13, // 010011
          0x19, // 011001
          0x1C, // 011100
          0x15, // 010101
          0x16, // 010110
          0x1A, // 011010
  };

  /**
   * Scratch widths reused by every call and cleared at its start; after each decodeDigit their sum
   * advances rowOffset past that digit.
   */
  private final int[] counters = new int[4];

  @Override
  protected final int decodeDigits(BitWriter row, int[] range, StringBuilder resultVolume)
          throws BarcodeNotFoundException {
    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.length;
    int rowOffset = range[1];

    int lgPatternFound = 0;

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, FIRST_DIGIT_ENCODINGS);

      // A match of 10 or more is the variant form of digit bestMatch % 10, so 13 appends '3' and
      // sets the mask bit.
      resultVolume.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }

      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (5 - x);
      }
    }

    for (int d = 0; d < 10; d++) {
      // The index of the matching entry becomes the leading digit, for example mask 0 gives '0';
      // if no entry matches, the row is rejected with BarcodeNotFoundException.
      if (lgPatternFound == PATTERNS[d]) {
        char c = (char) (d + 48);
        resultVolume.insert(0, c);

        int[] middleRange = findPattern(row, rowOffset, true, MIDDLE_PATTERN);
        rowOffset = middleRange[1];

        // Stops early if rowOffset reaches the row end, so fewer than six right digits may be
        // appended; the returned offset lies just past the last digit read.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
          char digit = (char) (decodeDigit(row, counters, rowOffset, RIGHT_HALF_PATTERNS) + 48);
          resultVolume.append(digit);
          for (int counter : counters) {
            rowOffset += counter;
          }
        }
        return rowOffset;
      }
    }
    throw BarcodeNotFoundException.getInstance();
  }

  @Override
  final BarcodeType getFormat() {
    return BarcodeType.EAN_13;
  }

}
