package o;

/**
 * Marker of the parameters a signer is set up with.
 */
public interface SignerParameters {
}
