/*
 * ChequeInquiryScope whose inquiry type is always the fixed string "issuer-inquiry".
 */
package o;

public final class IssuerInquiryRequest extends ChequeInquiryScope {
    @Override
    protected final String getInquiryType() {
        return "issuer-inquiry";
    }
}
