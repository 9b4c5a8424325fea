package o;

public final class CharEncoder extends EncoderBase {
    @Override
    public final void encode(EncoderContext context) {
        StringBuilder stringBuilder = new StringBuilder();
        while (context.position < context.text.length() - context.trailingSkip) {
            char charAt = context.text.charAt(context.position);
            context.position++;
            encodeChar(charAt, stringBuilder);
            if (stringBuilder.length() % 3 != 0) {
                continue;
            }
            flushTriplet(context, stringBuilder);
            int newMode = EncoderHelper.lookAheadMode(context.text, context.position, 3);
            if (newMode != 3) {
                context.nextMode = newMode;
                break;
            }
        }
        handleEnd(context, stringBuilder);
    }

    // Maps each supported character to its value in the three-per-group alphabet
    @Override
    final int encodeChar(char c, StringBuilder stringBuilder) {
        if (c == 13) {
            stringBuilder.append('\0');
        } else if (c == 42) {
            stringBuilder.append('\u0001');
        } else if (c == 62) {
            stringBuilder.append('\u0002');
        } else if (c == ' ') {
            stringBuilder.append('\u0003');
        } else if (c >= 48 && c <= 57) {
            stringBuilder.append((char) ((c - 48) + 4));
        } else if (c < 'A' || c > 'Z') {
            EncoderHelper.rejectCharacter(c);
        } else {
            stringBuilder.append((char) ((c - 65) + 14));
        }
        return 1;
    }

    @Override
    final void handleEnd(EncoderContext context, StringBuilder stringBuilder) {
        context.updateSymbol(context.output.length());
        int i = context.symbol.capacity - context.output.length();
        int length = stringBuilder.length();
        context.position -= length;
        // 0xFE closes the mode unless at most one character is left and it matches the free space
        if (context.text.length() - context.trailingSkip - context.position > 1 || i > 1 || context.text.length() - context.trailingSkip - context.position != i) {
            context.output.append('\u00fe');
        }
        if (context.nextMode < 0) {
            context.nextMode = 0;
        }
    }

    @Override
    public final int mode() {
        return 3;
    }
}
