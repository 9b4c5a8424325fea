/*
 * Decodes a fixed-size input into a string. decode rejects any input whose size is not 60, then
 * builds the result with read and appendField, whose arguments 45 and 15 add up to that 60.
 */
package o;

abstract class AbstractDecoder extends DecoderBase {
    AbstractDecoder(DecoderInput input) {
        super(input);
    }

    @Override // o.DecoderBase
    public final String decode() throws DecodeFailedException {
        if (getInput().size != 60) {
            throw DecodeFailedException.getInstance();
        }
        StringBuilder builder = new StringBuilder();
        read(builder, 5);
        appendField(builder, 45, 15);
        return builder.toString();
    }
}
