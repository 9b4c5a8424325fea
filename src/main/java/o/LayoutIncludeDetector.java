package o;

import java.util.Arrays;
import java.util.Map;

/**
 * <p>Decodes Code 39 barcodes. This does not support "Full ASCII Code 39".</p>
 */
public final class LayoutIncludeDetector extends BarcodeRowReader {

  /**
   * Order must match CODE_WORDS index for index: patternToChar maps a pattern's index here to its
   * character.
   */
  private static final char[] ALPHABET =
      "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".toCharArray();

  /**
   * These represent the encodings of characters, as patterns of wide and narrow bars. The 9 least-significant bits
   * of each int correspond to the pattern of wide and narrow, with 1 bits corresponding to wide. The least-significant
   * bit corresponds to the rightmost black module in the character.
   */
  static final int[] CODE_WORDS = {
      0x34,  // 000110100 in binary, '0'
      0x121, // 100100001 in binary, '1'
      0x61, 0x160, 0x31, 0x130, 0x70, 0x25, 0x124, 0x64, 0x109,
      0x49, 0x148, 0x19, 0x118, 0x58, 0xD, 0x10C, 0x4C, 0x1C,
      0x103, 0x43, 0x142, 0x13, 0x112, 0x52, 0x7, 0x106, 0x46, 0x16,
      0x181, 0xC1, 0x1C0, 0x91, 0x190,
      0xD0, 0x85, 0x184, 0xC4, 0x94, 0xA8, 0xA2, 0x8A, 0x2A
  };
  // Pattern of the '*' start/stop character
  private static final int EXPECTED_RATIO = CODE_WORDS[39];

  private final boolean checksum;
  private final boolean reversed;

  // For efficiency, reuse this
  private final StringBuilder output;
  /**
   * A Code 39 character has nine elements, five bars and four spaces, so there is one counter per
   * element.
   */
  private final int[] counts;

  /**
   * Creates a reader that assumes all encoded data is data, and does not treat the final
   * character as a check digit. It will not decode "extended Code 39" sequences.
   */
  public LayoutIncludeDetector() {
    this(false);
  }

  /**
   * Creates a reader that can be configured to check the last character as a check digit.
   * It will not decode "extended Code 39" sequences.
   *
   * @param usingCheckDigit if true, treat the last data character as a check digit, not
   * data, and verify that the checksum passes.
   */
  public LayoutIncludeDetector(boolean usingCheckDigit) {
    this(usingCheckDigit, (byte) 0);
  }

  /**
   * Creates a reader that can be configured to check the last character as a check digit.
   *
   * @param usingCheckDigit if true, treat the last data character as a check digit, not
   * data, and verify that the checksum passes.
   * @param ignored not used
   */
  private LayoutIncludeDetector(boolean usingCheckDigit, byte ignored) {
    this.checksum = usingCheckDigit;
    this.reversed = false;
    output = new StringBuilder(20);
    counts = new int[9];
  }

  @Override
  public final DecodeResult decodeRow(int rowNumber,
                                      AppCompatDialog row,
                                      Map<DecodeHint,?> hints)
      throws PatternNotFoundException, ChecksumMismatchException, DecodeException {

    // The counters and the output builder are instance fields reused on every call, so one
    // instance must not decode two rows at the same time.
    int[] theCounters = counts;
    Arrays.fill(theCounters, 0);
    StringBuilder result = output;
    result.setLength(0);

    // Returns the start and end offsets of the leading '*'. That character is not appended to the
    // result.
    int[] start = findAsteriskPattern(row, theCounters);
    // Read off white space
    int nextStart = row.nextSetBit(start[1]);
    int end = row.size;

    char decodedChar;
    int lastStart;
    // Decodes one character per pass and stops only after the stop '*' has been appended.
    do {
      fillCounters(row, nextStart, theCounters);
      int pattern = decodeRatios(theCounters);
      if (pattern < 0) {
        throw PatternNotFoundException.getNotFoundInstance();
      }
      decodedChar = patternToChar(pattern);
      result.append(decodedChar);
      // Kept so the position and width of the stop pattern are known after the loop.
      lastStart = nextStart;
      for (int counter : theCounters) {
        nextStart += counter;
      }
      // Read off white space
      nextStart = row.nextSetBit(nextStart);
    } while (decodedChar != '*');
    result.setLength(result.length() - 1); // remove asterisk

    // Look for whitespace after pattern:
    int lastPatternSize = 0;
    for (int counter : theCounters) {
      lastPatternSize += counter;
    }
    // Width of white between the end of the stop pattern and the next bar.
    int whiteSpaceAfterEnd = nextStart - lastStart - lastPatternSize;
    // If 50% of last pattern size, following last pattern, is not whitespace, fail
    // (but if it's whitespace to the very end of the image, that's OK)
    if (nextStart != end && (whiteSpaceAfterEnd << 1) < lastPatternSize) {
      throw PatternNotFoundException.getNotFoundInstance();
    }

    if (checksum) {
      // Validate the check digit
      int max = result.length() - 1;
      if (max < 0) {
        throw PatternNotFoundException.getNotFoundInstance();
      }
      int total = 0;
      for (int i = 0; i < max; i++) {
        // This string lists ALPHABET without the '*' start/stop character. Example: data "AB" sums
        // 10 + 11 = 21, so the last character must be the one at index 21, 'L'.
        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(output.charAt(i));
      }
      if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
        throw ChecksumMismatchException.getChecksumInstance();
      }
      // Drop the check digit so only data is returned.
      result.setLength(max);
    }

    if (result.length() == 0) {
      // Almost surely a false positive
      throw PatternNotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();

    // left is the midpoint of the start pattern and right the midpoint of the stop pattern, both
    // on this row.
    float left = (float) (start[1] + start[0]) / 2.0f;
    float right = lastStart + lastPatternSize / 2.0f;
    return new DecodeResult(
        resultString,
        null,
        new BarcodePoint[] {
            new BarcodePoint(left, rowNumber),
            new BarcodePoint(right, rowNumber),
        },
        BarcodeType.CODE_39);
  }

  /**
   * Slides a nine-element window over alternating bar and space runs until it matches '*' with
   * white before it of at least half the pattern's width. Returns {start, end}, with end
   * exclusive.
   */
  private static int[] findAsteriskPattern(AppCompatDialog row, int[] counters)
      throws PatternNotFoundException {
    int width = row.size;
    int rowOffset = row.nextSetBit(0);

    int counterPosition = 0;
    int patternStart = rowOffset;
    boolean isWhite = false;
    int patternLength = counters.length;

    for (int i = rowOffset; i < width; i++) {
      // True while pixel i has the colour of the current run. Set bits are bars, counted while
      // isWhite is false.
      if (((row.bits[i / 32] & 1 << (i & 0x1f)) != 0) != isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          if (decodeRatios(counters) == EXPECTED_RATIO) {
            // Look for whitespace before quiet zone (at least half of last pattern size), but read backwards
            int whiteSpaceBefore = Math.max(0, patternStart - (i - patternStart) / 2);
            if (row.isWhiteRange(whiteSpaceBefore, patternStart)) {
              return new int[]{patternStart, i};
            }
          }
          // Drop the first bar and space and slide the window by two runs, so counter 0 is always
          // a bar.
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, patternLength - 2);
          counters[patternLength - 2] = 0;
          counters[patternLength - 1] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        // The pixel that ended the previous run is the first of the next one, so it starts at 1.
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }

    throw PatternNotFoundException.getNotFoundInstance();
  }

  // Turns the counters into a wide/narrow bit pattern, or -1 unless exactly three are wide
  private static int decodeRatios(int[] ratios) {
    int length = ratios.length;
    int cachedRatio = 0;
    // Each pass raises the threshold to the next larger counter value. The loop ends when exactly
    // three counters exceed it, or fewer, which gives -1. Example: {1,1,1,3,3,1,3,1,1} gives
    // 000110100 = 0x34, '0'.
    while (true) {
      int min = Integer.MAX_VALUE;
      for (int ratio : ratios) {
        if (ratio > cachedRatio && ratio < min) {
          min = ratio;
        }
      }
      cachedRatio = min;

      int magicBits = 0;
      int numCounters = 0;
      int minCounter = 0;
      for (int i = 0; i < length; i++) {
        int ratio = ratios[i];
        if (ratio > cachedRatio) {
          // Counter 0 maps to the most significant of the nine bits, as in CODE_WORDS.
          magicBits |= 1 << (length - 1 - i);
          numCounters++;
          minCounter += ratio;
        }
      }

      if (numCounters == 3) {
        for (int i = 0; i < length && numCounters > 0; i++) {
          int ratio = ratios[i];
          if (ratio > cachedRatio) {
            numCounters--;
            // Rejects the match when any wide counter is at least half the sum of the three wide
            // ones, so wide elements must be of similar width.
            if ((ratio << 1) >= minCounter) {
              return -1;
            }
          }
        }
        return magicBits;
      } else if (numCounters <= 3) {
        return -1;
      }
    }
  }

  private static char patternToChar(int pattern) throws PatternNotFoundException {
    for (int i = 0; i < CODE_WORDS.length; i++) {
      if (CODE_WORDS[i] == pattern) {
        return ALPHABET[i];
      }
    }
    throw PatternNotFoundException.getNotFoundInstance();
  }

}
