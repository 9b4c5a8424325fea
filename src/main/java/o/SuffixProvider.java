package o;

/**
 * For its callers (Suffix7Provider, Suffix9Provider, Suffix43Provider): the
 * base of the providers that each answer a fixed type suffix ending in "$".
 */
public abstract class SuffixProvider {
    public abstract String typeSuffix();
}
