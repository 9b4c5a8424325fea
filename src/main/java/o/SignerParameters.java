package o;

/**
 * Written for the build (P1a): marker of the parameters a signer is set up with.
 */
public interface SignerParameters {
}
