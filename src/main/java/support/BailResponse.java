package support;

/**
 * The bail (guarantee) inquiry answer that BailInquiryPreviewActivity reads from its intent, as
 * JSON (written from its caller): the guarantee found, if any.
 */
public final class BailResponse {
    public BailInfo bailInfo;

    /** An empty answer (the byte marks the no-argument form). */
    public BailResponse(byte unused) {
    }
}
