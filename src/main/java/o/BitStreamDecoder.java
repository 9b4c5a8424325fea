/*
 * Decodes the data bits of a QR-style symbol into text. It reads a 4-bit mode indicator, handles
 * that segment, and repeats until a terminator or until fewer than four bits remain. Two pieces of
 * state carry across segments: the last ECI character set, which picks the charset for later byte
 * segments, and the FNC1 flag, which changes how later alphanumeric segments treat '%'. The result
 * bundles the input bytes, the text, the raw byte segments, the error level as text and the
 * structured-append values.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

final class BitStreamDecoder {
    /**
     * Holds 45 symbols whose index is the alphanumeric character value; numeric decoding reuses
     * the first ten entries as its digits.
     */
    private static final char[] ALPHANUMERIC_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*', '+', '-', '.', '/', ':'};

    static DecodeResult decode(byte[] bytes, Version version, ErrorLevel ecLevel, Map<DecodeHint, ?> hints) throws FormatException {
        BitSource bitSource = new BitSource(bytes);
        StringBuilder result = new StringBuilder(50);
        // Collects the raw bytes of each byte-mode segment in order.
        ArrayList arrayList = new ArrayList(1);
        // Both stay -1 unless a structured-append segment sets them.
        int symbolSequence = -1;
        int parityData = -1;
        try {
            Mode mode;
            CharacterSetECI currentCharacterSetECI = null;
            boolean fc1InEffect = false;
            do {
                // Bits left = (bytes.length - byteOffset) * 8 - bitOffset, because the shift binds
                // after the subtraction. For example, 2 bytes left with bitOffset 3 gives 13 bits.
                if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 4) {
                    mode = Mode.TERMINATOR;
                } else {
                    mode = Mode.forBits(bitSource.readBits(4));
                }
                if (mode == Mode.TERMINATOR) {
                    break;
                } else if (mode == Mode.FNC1_FIRST_POSITION || mode == Mode.FNC1_SECOND_POSITION) {
                    fc1InEffect = true;
                } else if (mode == Mode.STRUCTURED_APPEND) {
                    if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 16) {
                        throw FormatException.getFormatInstance();
                    }
                    // The 16 bits were checked above, so these two 8-bit reads cannot run past the
                    // end.
                    symbolSequence = bitSource.readBits(8);
                    parityData = bitSource.readBits(8);
                } else if (mode == Mode.ECI) {
                    int value = bitSource.readBits(8);
                    // The ECI designator takes one, two or three bytes, chosen by its leading
                    // bits: 0 gives a 7-bit value, 10 a 14-bit value and 110 a 21-bit value. For
                    // example, a first byte of 129 (10000001) followed by 5 gives (1 << 8) | 5 =
                    // 261.
                    if ((value & 128) == 0) {
                        value &= 127;
                    } else if ((value & 192) == 128) {
                        value = ((value & 63) << 8) | bitSource.readBits(8);
                    } else if ((value & 224) == 192) {
                        value = ((value & 31) << 16) | bitSource.readBits(16);
                    } else {
                        throw FormatException.getFormatInstance();
                    }
                    // A value with no known character set is rejected rather than left in effect
                    // for later byte segments.
                    currentCharacterSetECI = CharacterSetECI.getCharacterSetECIByValue(value);
                    if (currentCharacterSetECI == null) {
                        throw FormatException.getFormatInstance();
                    }
                } else if (mode == Mode.HANZI) {
                    // Hanzi segments first carry a 4-bit subset. Only subset 1 is decoded; for any
                    // other value the loop moves on to the next mode indicator without reading
                    // characters.
                    int subset = bitSource.readBits(4);
                    int countHanzi = bitSource.readBits(mode.getCharacterCountBits(version));
                    if (subset != 1) {
                        continue;
                    } else if (countHanzi * 13 > (bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset) {
                        throw FormatException.getFormatInstance();
                    } else {
                        byte[] buffer = new byte[(countHanzi << 1)];
                        int offset = 0;
                        while (countHanzi > 0) {
                            int twoBytes = bitSource.readBits(13);
                            // The 13 bits hold high * 96 + low. The pair is shifted into GB2312 by
                            // adding 0xA1A1 (41377) below 0xA00 (2560) and 0xA6A1 (42657) from
                            // there, so a value of 0 gives bytes A1 A1.
                            int u0 = ((twoBytes / 96) << 8) | (twoBytes % 96);
                            if (u0 < 2560) {
                                u0 += 41377;
                            } else {
                                u0 += 42657;
                            }
                            // Each character becomes two bytes, high byte first, in the buffer
                            // that is then decoded as GB2312.
                            buffer[offset] = (byte) (u0 >> 8);
                            buffer[offset + 1] = (byte) u0;
                            offset += 2;
                            countHanzi--;
                        }
                        try {
                            result.append(new String(buffer, "GB2312"));
                        } catch (UnsupportedEncodingException e) {
                            throw FormatException.getFormatInstance();
                        }
                    }
                } else {
                    // The width of the count field depends on both the mode and the symbol
                    // version.
                    int count = bitSource.readBits(mode.getCharacterCountBits(version));
                    int twoChars;
                    // Numeric data comes in groups: 10 bits for three digits, then 7 bits for a
                    // leftover pair or 4 bits for a single digit. Each group's value must stay
                    // below 1000, 100 or 10 respectively.
                    if (mode == Mode.NUMERIC) {
                        twoChars = count;
                        while (twoChars >= 3) {
                            if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 10) {
                                throw FormatException.getFormatInstance();
                            }
                            int threeDigitsBits = bitSource.readBits(10);
                            if (threeDigitsBits >= 1000) {
                                throw FormatException.getFormatInstance();
                            }
                            // For example, a 10-bit value of 123 yields '1', '2' and '3'.
                            int i = threeDigitsBits / 100;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            i = (threeDigitsBits / 10) % 10;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            i = threeDigitsBits % 10;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            twoChars -= 3;
                        }
                        // After the loop at most two digits remain. A count of 7, for instance,
                        // reads two 10-bit groups and then one 4-bit digit.
                        if (twoChars == 2) {
                            if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 7) {
                                throw FormatException.getFormatInstance();
                            }
                            int digitsBits = bitSource.readBits(7);
                            if (digitsBits >= 100) {
                                throw FormatException.getFormatInstance();
                            }
                            int i = digitsBits / 10;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            i = digitsBits % 10;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                        } else if (twoChars == 1) {
                            if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 4) {
                                throw FormatException.getFormatInstance();
                            }
                            int digitBits = bitSource.readBits(4);
                            if (digitBits >= 10) {
                                throw FormatException.getFormatInstance();
                            }
                            if (digitBits < ALPHANUMERIC_CHARS.length) {
                                result.append(ALPHANUMERIC_CHARS[digitBits]);
                            } else {
                                throw FormatException.getFormatInstance();
                            }
                        }
                    } else if (mode == Mode.ALPHANUMERIC) {
                        // Remembers where this segment's text begins, so the FNC1 rewrite below
                        // touches only this segment.
                        int start = result.length();
                        twoChars = count;
                        // Pairs are packed as first * 45 + second in 11 bits. For example, 462
                        // splits into 462 / 45 = 10 ('A') and 462 % 45 = 12 ('C'). An odd count
                        // leaves one final 6-bit character.
                        while (twoChars > 1) {
                            if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 11) {
                                throw FormatException.getFormatInstance();
                            }
                            int nextTwoCharsBits = bitSource.readBits(11);
                            int i = nextTwoCharsBits / 45;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            i = nextTwoCharsBits % 45;
                            if (i >= ALPHANUMERIC_CHARS.length) {
                                throw FormatException.getFormatInstance();
                            }
                            result.append(ALPHANUMERIC_CHARS[i]);
                            twoChars -= 2;
                        }
                        if (twoChars == 1) {
                            if ((bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset < 6) {
                                throw FormatException.getFormatInstance();
                            }
                            int lastCharBits = bitSource.readBits(6);
                            if (lastCharBits < ALPHANUMERIC_CHARS.length) {
                                result.append(ALPHANUMERIC_CHARS[lastCharBits]);
                            } else {
                                throw FormatException.getFormatInstance();
                            }
                        }
                        // in FNC1 mode "%%" stands for '%' and a single '%' for the group separator
                        if (fc1InEffect) {
                            // After the second '%' is deleted, the index steps past the kept '%',
                            // so it is not read again. Thus "A%%B" becomes "A%B", while "A%B"
                            // becomes 'A', group separator, 'B'.
                            for (twoChars = start; twoChars < result.length(); twoChars++) {
                                if (result.charAt(twoChars) == '%') {
                                    if (twoChars >= result.length() - 1 || result.charAt(twoChars + 1) != '%') {
                                        result.setCharAt(twoChars, '\u001d');
                                    } else {
                                        result.deleteCharAt(twoChars + 1);
                                    }
                                }
                            }
                        }
                    } else if (mode == Mode.BYTE) {
                        // Checks that all count bytes are present before reading any of them.
                        if (count * 8 > (bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset) {
                            throw FormatException.getFormatInstance();
                        }
                        byte[] readBytes = new byte[count];
                        for (twoChars = 0; twoChars < count; twoChars++) {
                            readBytes[twoChars] = (byte) bitSource.readBits(8);
                        }
                        // A character set chosen by an earlier ECI segment wins; otherwise the
                        // encoding is guessed from the bytes and the hints.
                        String hintEncoding = currentCharacterSetECI == null ? CharsetGuesser.guessEncoding(readBytes, hints) : currentCharacterSetECI.name();
                        try {
                            result.append(new String(readBytes, hintEncoding));
                            // Raw bytes are kept only after their text has been appended without
                            // error.
                            arrayList.add(readBytes);
                        } catch (UnsupportedEncodingException e) {
                            throw FormatException.getFormatInstance();
                        }
                    } else if (mode == Mode.KANJI) {
                        // Each character takes 13 bits holding high * 192 + low. Adding 0x8140
                        // (33088) below 0x1F00 (7936), or 0xC140 (49472) from there, gives the two
                        // Shift JIS bytes, so a value of 0 becomes 81 40.
                        if (count * 13 > (bitSource.bytes.length - bitSource.byteOffset << 3) - bitSource.bitOffset) {
                            throw FormatException.getFormatInstance();
                        }
                        byte[] buffer = new byte[(count << 1)];
                        int offset = 0;
                        while (count > 0) {
                            twoChars = bitSource.readBits(13);
                            int u0 = ((twoChars / 192) << 8) | (twoChars % 192);
                            if (u0 < 7936) {
                                u0 += 33088;
                            } else {
                                u0 += 49472;
                            }
                            buffer[offset] = (byte) (u0 >> 8);
                            buffer[offset + 1] = (byte) u0;
                            offset += 2;
                            count--;
                        }
                        try {
                            result.append(new String(buffer, "SJIS"));
                        } catch (UnsupportedEncodingException e) {
                            throw FormatException.getFormatInstance();
                        }
                    } else {
                        // Any mode not matched above is rejected.
                        throw FormatException.getFormatInstance();
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised anywhere in the loop is reported as a format
            // error, like the explicit checks.
            throw FormatException.getFormatInstance();
        }
        String resultString = result.toString();
        ArrayList byteSegments;
        // An empty list is passed on as null.
        if (!arrayList.isEmpty()) {
            byteSegments = arrayList;
        } else {
            byteSegments = null;
        }
        // The error level is passed on as its string form, or null when none was given.
        String valueOf = ecLevel == null ? null : String.valueOf(ecLevel);
        return new DecodeResult(bytes, resultString, byteSegments, valueOf, symbolSequence, parityData);
    }
}
