package o;

/**
 * Written for the build (P1a): marker of the parameters of a key-derivation function.
 */
public interface DerivationParameters {
}
