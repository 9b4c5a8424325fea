package o;

/**
 * Marker of the parameters of a key-derivation function.
 */
public interface DerivationParameters {
}
