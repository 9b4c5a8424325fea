package support;

/**
 * A message element with a mask, an enabled flag and a type code that subclasses give.
 */
public abstract class FlagElement {
    protected int mask;

    public final void setMask(int mask) {
        this.mask = mask;
    }

    public final int getMask() {
        return this.mask;
    }

    public abstract boolean isEnabled();

    public abstract String getTypeCode();
}
