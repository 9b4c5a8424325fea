/*
 * Encodes one step of the message in an EncodingContext, appending to context.codewords. Two or
 * more leading digits become one codeword; otherwise ModeSelector picks a mode. Mode 0 writes one
 * character, prefixed by codeword 235 for characters 128–255. Modes 1 to 5 write only a latch
 * codeword and set context.newMode without moving position, so the next encoder starts on the same
 * character.
 */
package o;

public final class AsciiModeEncoder implements SymbolEncoder {
    @Override
    public final void encode(EncodingContext context) {
        char current;
        CharSequence message = context.message;
        int position = context.position;
        int length = message.length();
        int isExtended = 0;
        int digitCount = 0;
        // Counts the run of consecutive digits starting at position; only whether it reaches two
        // matters.
        for (int index = position; index < length && (current = message.charAt(index)) >= '0' && current <= '9'; index++) {
            digitCount++;
        }
        if (digitCount >= 2) {
            char first = context.message.charAt(context.position);
            char second = context.message.charAt(context.position + 1);
            if (first < '0' || first > '9' || second < '0' || second > '9') {
                throw new IllegalArgumentException("not digits: " + first + second);
            }
            // Two digits become one codeword: "42" gives 4*10 + 2 + 130 = 172.
            context.codewords.append((char) (((first - '0') * 10) + (second - '0') + 130));
            context.position += 2;
            return;
        }
        char character = context.message.charAt(context.position);
        // Any result outside 0 to 5 throws further down.
        int mode = ModeSelector.selectMode(context.message, context.position, 0);
        if (mode == 0) {
            if (character >= 128 && character <= 255) {
                isExtended = 1;
            }
            if (isExtended != 0) {
                context.codewords.append((char) 235);
                // For character 200 this writes 235, then 200 - 128 + 1 = 73.
                context.codewords.append((char) ((character - 128) + 1));
                context.position++;
                return;
            }
            // Plain characters are offset by one: 'A' (65) becomes 66.
            context.codewords.append((char) (character + 1));
            context.position++;
            return;
        }
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                        }
                        context.codewords.append((char) 231);
                        context.newMode = 5;
                    } else {
                        context.codewords.append((char) 240);
                        context.newMode = 4;
                    }
                } else {
                    context.codewords.append((char) 238);
                    context.newMode = 3;
                }
            } else {
                context.codewords.append((char) 239);
                context.newMode = 2;
            }
        } else {
            context.codewords.append((char) 230);
            context.newMode = 1;
        }
    }
}
