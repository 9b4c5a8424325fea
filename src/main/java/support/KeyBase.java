package support;

/**
 * A message key with an index and the key text that subclasses give.
 */
public abstract class KeyBase {
    protected int index;

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public abstract String getKey();
}
