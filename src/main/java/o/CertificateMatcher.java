/*
 * Decides whether an object is a CertificatePair accepted by up to three optional criteria: a
 * selector for each certificate in the pair, and an exact pair that it must equal. A criterion
 * left null accepts anything, and clone gives each copy its own selectors.
 */
package o;

public final class CertificateMatcher implements MatchSelector {
    public CertSelector firstMatcher;
    public CertificatePair reusePolicy;
    public CertSelector secondMatcher;

    @Override // o.MatchSelector
    public final boolean matches(Object obj) {
        if (!(obj instanceof CertificatePair)) {
            return false;
        }
        // Any exception thrown by a selector or by equals counts as no match, so the caller gets
        // false instead of the exception.
        try {
            CertificatePair pair = (CertificatePair) obj;
            CertSelector selector = this.firstMatcher;
            if (selector != null && !selector.matches(pair.firstCertificate)) {
                return false;
            }
            CertSelector selector2 = this.secondMatcher;
            if (selector2 != null && !selector2.matches(pair.secondCertificate)) {
                return false;
            }
            CertificatePair policy = this.reusePolicy;
            if (policy != null) {
                return policy.equals(obj);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final Object clone() {
        CertificateMatcher copy = new CertificateMatcher();
        // The required pair is shared by reference, while each non-null selector below is cloned.
        copy.reusePolicy = this.reusePolicy;
        CertSelector selector = this.firstMatcher;
        if (selector != null) {
            copy.firstMatcher = (CertSelector) selector.clone();
        }
        CertSelector selector2 = this.secondMatcher;
        if (selector2 != null) {
            copy.secondMatcher = (CertSelector) selector2.clone();
        }
        return copy;
    }
}
