package o;

public final class ChequeRequestFormatWithSuffix extends EncodedPayloadBuilder {
    public String suffix;

    public ChequeRequestFormatWithSuffix() {
        setType(63);
    }

    @Override // o.EncodedPayloadBuilder
    protected final String getPayload() {
        // A null suffix yields "#null", so set suffix before the payload is built.
        return "#" + this.suffix;
    }

    @Override // o.EncodedPayloadBuilder
    public final String getCode() {
        return "92$";
    }
}
