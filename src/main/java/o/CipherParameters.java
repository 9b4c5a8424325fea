package o;

/**
 * Written for the build (P1a): marker of the parameters a cipher is set up with.
 */
public interface CipherParameters {
}
