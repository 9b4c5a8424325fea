/*
 * Builds a decoded string from BitData. appendNumber(sb, 8) writes the start of the string. The
 * number read by BitReader.readNumber at 48 with 2 follows inside "(392" and ")". The text decoded
 * from position 50 comes last.
 */
package support;

public final class DescriptionBuilder extends FieldDecoder {
    public DescriptionBuilder(BitData bitData) {
        super(bitData);
    }

    @Override
    public final String decode() throws DecodeNotFoundException, DecodeFormatException {
        // Data under 48 bits throws DecodeNotFoundException before anything is read.
        if (getBits().size >= 48) {
            StringBuilder sb = new StringBuilder();
            appendNumber(sb, 8);
            int lastDigit = BitReader.readNumber(getReader().bits, 48, 2);
            // For example, a read value of 3 produces "(3923)" between the prefix and the trailing
            // text.
            return sb.append("(392").append(lastDigit).append(')').append(getReader().decodeField(50, null).text).toString();
        }
        throw DecodeNotFoundException.getInstance();
    }
}
