package o;

/**
 * For its callers (CryptoEngine, CipherUtil, MobileNumberUtil, LoginHandler): the
 * checked failure of the app's cipher pipeline, which the callers catch to keep their old value.
 */
public class CryptoException extends Exception {
    public CryptoException() {
        super();
    }
}
