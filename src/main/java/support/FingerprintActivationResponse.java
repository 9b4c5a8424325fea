package support;

/**
 * For its callers (the fingerprint-activation call of the login web
 * services): a Retrofit response type that they name only in their service signatures, using none
 * of its members.
 */
public class FingerprintActivationResponse {
}
