package o;

/**
 * Written for the build from its caller (KeySuffixProvider): the base of a provider that answers a
 * fixed suffix.
 */
public abstract class BaseSuffixProvider {
    public abstract String getSuffix();
}
