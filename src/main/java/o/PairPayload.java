/*
 * Counter-state request of message type 1 whose body is '#first#second'. When isEncoded returns
 * true, each value is first passed through ByteDecoder and Base64Codec decoding and read as a
 * String in the platform charset.
 */
package o;

import common.Base64Codec;

public class PairPayload extends BaseCounterState {
    public String first;
    public String second;

    public PairPayload() {
        setMessageType(1);
    }

    @Override
    protected final String buildBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(isEncoded() ? new String(Base64Codec.decode(ByteDecoder.decode(this.first))) : this.first);
        sb.append("#");
        sb.append(isEncoded() ? new String(Base64Codec.decode(ByteDecoder.decode(this.second))) : this.second);
        return sb.toString();
    }

    /**
     * False here, so the raw values are sent; subclasses may override it.
     */
    protected boolean isEncoded() {
        return false;
    }
}
