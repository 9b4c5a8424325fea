package o;

public abstract class PatternNode {
    protected PatternNode parent;
    /**
     * transient keeps this field out of Java serialization.
     */
    transient int state = 0;
    /**
     * -1 means unresolved; resolving a node also resolves every ancestor above it.
     */
    protected int level = -1;

    public abstract boolean isEquivalent(PatternNode res);

    public abstract boolean match(PatternMatchResult patternMatchResult, CharSequence charSequence, int i);

    // On first use the level is taken over from the parent node, or 0 without a parent.
    public void resolveLevel() {
        if (this.level < 0) {
            this.level = 0;
            if (this.parent != null) {
                this.parent.resolveLevel();
                this.level = this.parent.level;
            }
        }
    }
}
