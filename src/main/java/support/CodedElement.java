package support;

/**
 * A message element with a mask and a type code; format() gives the text that follows the
 * subclass's own fields (none here).
 */
public abstract class CodedElement {
    protected int mask;

    public final void setMask(int mask) {
        this.mask = mask;
    }

    public final int getMask() {
        return this.mask;
    }

    public abstract String getTypeCode();

    protected String format() {
        return "";
    }
}
