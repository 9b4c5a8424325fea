/*
 * Builds a request body with type code 63 and header prefix "100$". The setters fill the id, name
 * and category segments, and thirdValue is set directly. The body is the id, the Base64 of the
 * name, the Base64 of the category, and thirdValue, each preceded by '#'.
 */
package o;

import common.Base64Codec;
import message.TransactionRequest;

public class FallbackKeyBuilder extends TransactionRequest {
    protected String categorySegment;
    protected String idSegment;
    protected String nameSegment;
    public String thirdValue;

    public FallbackKeyBuilder() {
        setTypeCode(63);
    }

    @Override
    protected String asBinder() {
        // The id and thirdValue go in as they are, and a null one appears as "null" through string
        // concatenation. For example, id "7" and thirdValue "x" give "#7#<name>#<category>#x".
        return "#" + this.idSegment + "#" + new String(Base64Codec.encode(ByteDecoder.toBytes(this.nameSegment))) + "#" + new String(Base64Codec.encode(ByteDecoder.toBytes(this.categorySegment))) + "#" + this.thirdValue;
    }

    public final void setFirstValue(String idSegment) {
        this.idSegment = idSegment;
    }

    public final void setSecondValue(String nameSegment) {
        this.nameSegment = nameSegment;
    }

    public final void setFourthValue(String categorySegment) {
        this.categorySegment = categorySegment;
    }

    @Override
    public String headerPrefix() {
        return "100$";
    }
}
