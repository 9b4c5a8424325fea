/*
 * Request with command code 21 whose body is "#" part1 "#" part2. part1 is decoded and re-encoded
 * with Base64Codec only when isMasked returns true, which a subclass can override.
 */
package o;

import common.Base64Codec;

public class ChangePinRequestFieldsMasked extends BaseCounterState {
    public String part1;
    public String part2;

    public ChangePinRequestFieldsMasked() {
        setCommandCode(21);
    }

    @Override
    protected final String getBody() {
        return "#" + (isMasked() ? new String(Base64Codec.encode(ByteDecoder.decode(part1))) : part1) + "#" + part2;
    }

    protected boolean isMasked() {
        return false;
    }
}
