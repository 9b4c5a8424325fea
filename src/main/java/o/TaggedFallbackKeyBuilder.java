/*
 * Replaces FallbackKeyBuilder's body entirely and uses the header prefix "101$". The other two
 * header parts return empty strings.
 */
package o;

public final class TaggedFallbackKeyBuilder extends FallbackKeyBuilder {
    public String tag;

    @Override
    protected final String asBinder() {
        // Unlike the parent, thirdValue is left out and a trailing '#' closes the string. With
        // prefix "P", the flag on, id "7" and tag "t", the result is
        // "P$a3$#7#<name>#<category>#t#".
        return this.keyPrefix + "$" + (KeyFlags.useAlternateKey ? "a3" : this.dayLabels) + "$#" + this.idSegment + "#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.nameSegment))) + "#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.categorySegment))) + "#" + this.tag + "#";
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
        return "101$";
    }
}
