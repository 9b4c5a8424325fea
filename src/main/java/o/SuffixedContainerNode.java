/*
 * Appends '#' and the suffix to the parent's key string.
 */
package o;

public final class SuffixedContainerNode extends StringTagPrefix {
    public String suffix;

    @Override
    protected final String asBinder() {
        return super.asBinder() + "#" + this.suffix;
    }
}
