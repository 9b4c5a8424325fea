package app;

final class BlockInflater {
    /**
     * Decodes symbols until the end-of-block symbol 256. Output grows in place, so back-references
     * can read bytes written earlier in this call.
     */
    static void inflateBlock(DataBuffer input, int[] state, DataBuffer output, SymbolDecoder literalDecoder, SymbolDecoder distanceDecoder) throws CorruptDataException {
        while (true) {
            int symbol = literalDecoder.decodeSymbol(input, state);
            // 256 ends the block, 0..255 are literal bytes, anything else starts a back-reference
            if (symbol == 256) {
                return;
            }
            if (symbol >= 0 && symbol <= 255) {
                output.writeByte(symbol);
            } else {
                // Length is read before distance. Both consume bits from input, so swapping the
                // calls would decode the wrong values.
                copyMatch(MatchDecoder.readLength(input, state, symbol), MatchDecoder.readDistance(input, state, distanceDecoder), output);
            }
        }
    }

    // Copies length bytes starting distance bytes back; an overlapping source repeats the copied run.
    private static void copyMatch(int length, int distance, DataBuffer output) {
        int position = output.position;
        int index = 0;
        // Bytes are gathered first and written in one go, so byteAt only reads data already
        // present in output.
        byte[] bytes = new byte[length];
        int source = position - distance;
        while (index < length) {
            // Once source reaches the write start it wraps back. For example, with "ab" at the end
            // of the output, distance 2 and length 5 yield "ababa".
            if (position <= source) {
                source = position - distance;
            }
            bytes[index] = output.byteAt(source);
            index++;
            source++;
        }
        output.writeBytes(bytes);
    }
}
