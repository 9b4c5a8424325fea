/*
 * Builds a type-63 payload string with the header prefix "102$". The other two header parts return
 * empty strings. The body joins keyPrefix, a middle segment, the Base64 of the name, the Base64 of
 * the id, and the suffix.
 */
package o;

public final class SegmentKeyBuilder extends EncodedPayloadBuilder {
    public String idSegment;
    public String nameSegment;
    public String suffix;

    public SegmentKeyBuilder() {
        onTransact(63);
    }

    @Override
    protected final String asBinder() {
        // The middle segment is the literal "a3" when KeyFlags.useAlternateKey is set, and
        // dayLabels otherwise. With prefix "P", the flag off, dayLabels "D" and suffix "s", the
        // result is "P$D$#<name>#<id>#s".
        return this.keyPrefix + "$" + (KeyFlags.useAlternateKey ? "a3" : this.dayLabels) + "$#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.nameSegment))) + "#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.idSegment))) + "#" + this.suffix;
    }

    @Override
    public final String asInterface() {
        return "";
    }

    @Override
    public final String read() {
        return "";
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        return "102$";
    }
}
