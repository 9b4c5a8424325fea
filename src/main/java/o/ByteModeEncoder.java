/*
 * Writes a run of characters as raw bytes behind a length field. It stops when ModeSelector leaves
 * mode 5 or when only skipAtEnd characters remain, then scrambles every written value by its
 * position in context.codewords.
 */
package o;

public final class ByteModeEncoder implements SymbolEncoder {
    @Override
    public final void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        // Placeholder for the length field, filled in below
        buffer.append('\0');
        while (context.position < context.message.length() - context.skipAtEnd) {
            buffer.append(context.message.charAt(context.position));
            context.position++;
            int mode = ModeSelector.selectMode(context.message, context.position, 5);
            if (mode != 5) {
                // Return to ASCII, which writes the latch to the new mode
                context.newMode = 0;
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int currentSize = context.codewords.length() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = context.symbolInfo.dataCapacity - currentSize > 0;
        // The length field is filled only when input remains or the symbol has spare capacity;
        // otherwise it stays 0.
        if (context.position < context.message.length() - context.skipAtEnd || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else {
                if (dataCount <= 249 || dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
                }
                // Counts above 249 take two codewords: 300 gives 300/250 + 249 = 250, then 300 %
                // 250 = 50.
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            }
        }
        // Each byte is randomized by its position in the codeword stream
        int length = buffer.length();
        for (int i = 0; i < length; i++) {
            // With four codewords already written, the offset is 5*149 % 255 + 1 = 236, so 30
            // becomes 266 and wraps to 10. The offset changes as each codeword is appended, and
            // the length field is scrambled too.
            int value = buffer.charAt(i) + ((context.codewords.length() + 1) * 149 % 255 + 1);
            if (value > 255) {
                value -= 256;
            }
            context.codewords.append((char) value);
        }
    }
}
