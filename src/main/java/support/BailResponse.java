package support;

/**
 * The bail (guarantee) inquiry answer that BailInquiryPreviewActivity reads from its intent, as
 * JSON: the guarantee found, if any.
 */
public final class BailResponse {
    public BailInfo bailInfo;
    /** The error text of a failed inquiry (InquiryBailViewModel). */
    public String message;

    /** An empty answer (InquiryBailViewModel's error entity and empty body). */
    public BailResponse() {
    }

    /** An empty answer (the byte marks the no-argument form). */
    public BailResponse(byte unused) {
    }
}
