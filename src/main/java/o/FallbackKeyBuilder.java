package o;

public class FallbackKeyBuilder extends EncodedPayloadBuilder {
    protected String categorySegment;
    protected String idSegment;
    protected String nameSegment;
    public String suffix;

    public FallbackKeyBuilder() {
        onTransact(63);
    }

    @Override
    protected String asBinder() {
        return "#" + this.idSegment + "#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.nameSegment))) + "#" + new String(Base64Codec.asInterface(ByteDecoder.RemoteActionCompatParcelizer(this.categorySegment))) + "#" + this.suffix;
    }

    public final void setIdSegment(String idSegment) {
        this.idSegment = idSegment;
    }

    public final void setNameSegment(String nameSegment) {
        this.nameSegment = nameSegment;
    }

    public final void setCategorySegment(String categorySegment) {
        this.categorySegment = categorySegment;
    }

    @Override
    public String RemoteActionCompatParcelizer() {
        return "100$";
    }
}
