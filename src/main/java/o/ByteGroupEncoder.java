/*
 * Encodes message characters as 6-bit values and packs each group of four into three codewords.
 * Characters 32–63 are kept as they are, characters 64–94 lose 64, and any other character goes to
 * the helper's illegal-character handler. After each full group, a lookahead decides whether to
 * keep encoding this way. At the end of the input, or on a mode switch, a terminator value is
 * added. The leftover values are then either packed as a short group or rewound so the next mode
 * can re-encode them.
 */
package o;

public final class ByteGroupEncoder implements SymbolEncoder {

    @Override
    public final void encode(EncodingContext context) {
        StringBuilder stringBuilder = new StringBuilder();
        // Stops skipAtEnd characters before the end of the message, so those trailing characters
        // are never taken here.
        while (context.pos < context.msg.length() - context.skipAtEnd) {
            int charAt = context.msg.charAt(context.pos);
            if (charAt < 32 || charAt > 63) {
                if (charAt < 64 || charAt > 94) {
                    EncodingModeHelper.illegalCharacter((char) charAt);
                } else {
                    // Example: '@' (64) becomes 0 and 'A' (65) becomes 1, which keeps every value
                    // within six bits.
                    stringBuilder.append((char) (charAt - 64));
                }
            } else {
                stringBuilder.append((char) charAt);
            }
            context.pos++;
            if (stringBuilder.length() >= 4) {
                context.codewords.append(encodeGroup(stringBuilder));
                stringBuilder.delete(0, 4);
                // Once a group is flushed, a lookahead result other than 4 resets newEncoding to 0
                // and leaves the loop.
                if (EncodingModeHelper.lookAheadTest(context.msg, context.pos, 4) != 4) {
                    context.newEncoding = 0;
                    break;
                }
            }
        }
        // Terminator value that closes the last group
        stringBuilder.append((char) 31);
        try {
            int length = stringBuilder.length();
            if (length == 0) {
                return;
            }
            // Only the terminator is pending. If the input is used up and at most two codewords of
            // capacity remain, nothing more is written.
            if (length == 1) {
                context.updateSymbolInfo(context.codewords.length());
                int dataCapacity = context.symbolInfo.dataCapacity;
                int length2 = context.codewords.length();
                if (context.msg.length() - context.skipAtEnd - context.pos == 0 && dataCapacity - length2 <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int restChars = length - 1;
            String encodeGroup = encodeGroup(stringBuilder);
            // Leftovers of one or two values at the end of the input are candidates to be
            // re-encoded in the other mode instead of being packed.
            boolean restInAscii = !(context.pos < context.msg.length() - context.skipAtEnd) && restChars <= 2;
            if (restChars <= 2) {
                context.updateSymbolInfo(context.codewords.length() + restChars);
                // If the symbol sized for the leftovers would still have three or more free
                // codewords, the symbol is resized for the packed group and the group is written
                // after all.
                if (context.symbolInfo.dataCapacity - context.codewords.length() >= 3) {
                    context.updateSymbolInfo(context.codewords.length() + encodeGroup.length());
                    restInAscii = false;
                }
            }
            if (restInAscii) {
                context.symbolInfo = null;
                // Moves the position back over the leftover characters and drops the sized symbol,
                // so the mode that follows re-encodes them from scratch.
                context.pos -= restChars;
            } else {
                context.codewords.append(encodeGroup);
            }
        } finally {
            // Runs on every exit, including the early returns and the exception, so the caller
            // always switches back to encoding mode 0.
            context.newEncoding = 0;
        }
    }

    // Packs up to four 6-bit values into up to three bytes
    private static String encodeGroup(CharSequence charSequence) {
        int length = charSequence.length();
        if (length != 0) {
            // Example: the values 1, 2, 3, 4 give (1<<18)+(2<<12)+(3<<6)+4 = 270532, which splits
            // into the bytes 4, 32 and 196.
            int value = (charSequence.charAt(0) << 18) + ((length >= 2 ? charSequence.charAt(1) : 0) << 12) + ((length >= 3 ? charSequence.charAt(2) : 0) << 6) + (length >= 4 ? charSequence.charAt(3) : 0);
            char c = (char) ((value >> 16) & 255);
            char c2 = (char) ((value >> 8) & 255);
            char c3 = (char) (value & 255);
            StringBuilder stringBuilder = new StringBuilder(3);
            stringBuilder.append(c);
            // One value yields one byte, two values yield two, and three or four values yield
            // three, so a short final group emits fewer codewords.
            if (length >= 2) {
                stringBuilder.append(c2);
            }
            if (length >= 3) {
                stringBuilder.append(c3);
            }
            return stringBuilder.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }
}
