package o;

/**
 * Base of the asymmetric key parameters: private or public, and the
 * domain they belong to.
 */
public class KeyParams {
    private final boolean privateKey;
    private final DomainParams params;

    public KeyParams(boolean privateKey, DomainParams params) {
        this.privateKey = privateKey;
        this.params = params;
    }

    public boolean isPrivate() {
        return this.privateKey;
    }

    public DomainParams getParameters() {
        return this.params;
    }
}
