package o;

/**
 * For its caller (KeySuffixProvider): the base of a provider that answers a
 * fixed suffix.
 */
public abstract class BaseSuffixProvider {
    public abstract String getSuffix();
}
