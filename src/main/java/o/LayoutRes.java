/*
 * Matches exactly one character code, passing true to the parent constructor. isEquivalent
 * requires the same class, the same code and the same inclusive flag.
 */
package o;

public final class LayoutRes extends IntDef {
    final int character;

    public LayoutRes(int i) {
        super(true);
        this.character = i;
    }

    @Override
    public final String toString() {
        // The cast to char keeps only the low 16 bits, so 0x1F600 prints as 0xF600.
        return String.valueOf((char) this.character);
    }

    @Override
    protected final boolean matches(int i) {
        return i == this.character;
    }

    @Override
    public final boolean isEquivalent(PluralsRes pluralsRes) {
        if (pluralsRes instanceof LayoutRes) {
            int i = this.character;
            LayoutRes layoutRes = (LayoutRes) pluralsRes;
            if (i == layoutRes.character && this.inclusive == layoutRes.inclusive) {
                return true;
            }
        }
        return false;
    }
}
