/*
 * Picks a charset name for raw bytes. A CHARACTER_SET hint wins outright; otherwise one pass tests
 * the bytes against UTF-8, ISO-8859-1 and Shift_JIS at once while gathering counts, and ranked
 * rules then choose among the candidates still standing. The platform default charset both tips
 * ties toward Shift_JIS and is the answer when every candidate fails.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AppCompatViewInflater {
   private static final String defaultCharsetName = Charset.defaultCharset().name();
   /**
    * When true, any input that stays valid Shift_JIS is reported as SJIS.
    */
   private static final boolean isSjisOrEucJp = "Shift_JIS".equalsIgnoreCase(defaultCharsetName)
         || "EUC-JP".equalsIgnoreCase(defaultCharsetName);

   public static String guessEncoding(byte[] bytes, Map<HintType, ?> hints) {
      if (hints != null) {
         String hinted = (String)hints.get(HintType.CHARACTER_SET);
         if (hinted != null) {
            return hinted;
         }
      }

      int length = bytes.length;
      boolean canBeISO88591 = true;
      boolean canBeShiftJIS = true;
      boolean canBeUTF8 = true;
      // leading UTF-8 byte order mark
      boolean utf8bom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
      int utf8BytesLeft = 0;
      int utf2BytesChars = 0;
      int utf3BytesChars = 0;
      int utf4BytesChars = 0;
      int sjisBytesLeft = 0;
      int sjisKatakanaChars = 0;
      int sjisCurKatakanaWordLength = 0;
      int sjisCurDoubleBytesWordLength = 0;
      int sjisMaxKatakanaWordLength = 0;
      int sjisMaxDoubleBytesWordLength = 0;
      int isoHighOther = 0;

      // The scan ends early once all three candidates are ruled out.
      for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); ++i) {
         int value = bytes[i] & 255;

         if (canBeUTF8) {
            int highBit = value & 128;
            // Only the top bit of an expected continuation byte is checked.
            if (utf8BytesLeft > 0) {
               if (highBit != 0) {
                  --utf8BytesLeft;
               } else {
                  canBeUTF8 = false;
               }
            } else if (highBit != 0) {
               // lead byte: count the continuation bytes it announces
               if ((value & 64) != 0) {
                  // Example: 0xE3 (227) has bits 64 and 32 set and 16 clear, so it leaves two
                  // continuation bytes due and counts as a three-byte character; a lead byte that
                  // also has bit 8 set rules UTF-8 out.
                  ++utf8BytesLeft;
                  if ((value & 32) == 0) {
                     ++utf2BytesChars;
                  } else {
                     ++utf8BytesLeft;
                     if ((value & 16) == 0) {
                        ++utf3BytesChars;
                     } else {
                        ++utf8BytesLeft;
                        if ((value & 8) == 0) {
                           ++utf4BytesChars;
                        } else {
                           canBeUTF8 = false;
                        }
                     }
                  }
               } else {
                  canBeUTF8 = false;
               }
            }
         }

         if (canBeISO88591) {
            // Bytes 128 to 159 are C1 control codes in ISO-8859-1, and any of them rules that
            // charset out.
            if (value > 127 && value < 160) {
               canBeISO88591 = false;
            } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
               ++isoHighOther;
            }
         }

         if (canBeShiftJIS) {
            if (sjisBytesLeft > 0) {
               // A trail byte must lie in 64 to 252 and must not be 127.
               if (value >= 64 && value != 127 && value <= 252) {
                  --sjisBytesLeft;
               } else {
                  canBeShiftJIS = false;
               }
            } else if (value != 128 && value != 160 && value <= 239) {
               if (value > 160 && value < 224) {
                  // half-width katakana
                  ++sjisKatakanaChars;
                  ++sjisCurKatakanaWordLength;
                  if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                     sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                  }
                  sjisCurDoubleBytesWordLength = 0;
               } else {
                  if (value > 127) {
                     // first byte of a double-byte character
                     ++sjisBytesLeft;
                     ++sjisCurDoubleBytesWordLength;
                     if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                     }
                  } else {
                     sjisCurDoubleBytesWordLength = 0;
                  }
                  sjisCurKatakanaWordLength = 0;
               }
            } else {
               canBeShiftJIS = false;
            }
         }
      }

      // A multi-byte sequence cut off at the end of the input rules the charset out.
      if (canBeUTF8 && utf8BytesLeft > 0) {
         canBeUTF8 = false;
      }

      if (canBeShiftJIS && sjisBytesLeft > 0) {
         canBeShiftJIS = false;
      }

      // Plain ASCII has no multi-byte characters, so without the mark it falls through to the
      // later rules.
      if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
         return "UTF8";
      }

      if (canBeShiftJIS && (isSjisOrEucJp || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
         return "SJIS";
      }

      if (canBeISO88591 && canBeShiftJIS) {
         // Example: 20 bytes with 2 counted in isoHighOther give 20 >= 20, so SJIS; with only 1
         // the answer is ISO8859_1.
         if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= length) {
            return "SJIS";
         }

         return "ISO8859_1";
      }

      if (canBeISO88591) {
         return "ISO8859_1";
      }

      if (canBeShiftJIS) {
         return "SJIS";
      }

      if (canBeUTF8) {
         return "UTF8";
      }

      // Reached only when no candidate survives.
      return defaultCharsetName;
   }
}
