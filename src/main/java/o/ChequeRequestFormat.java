package o;

public final class ChequeRequestFormat extends EncodedPayloadBuilder {
    public ChequeRequestFormat() {
        // Shares type 63 with ChequeRequestFormatWithSuffix; the two differ by code and payload.
        setType(63);
    }

    @Override // o.EncodedPayloadBuilder
    public final String getCode() {
        return "73$";
    }

    @Override // o.EncodedPayloadBuilder
    protected final String getPayload() {
        return "#";
    }
}
