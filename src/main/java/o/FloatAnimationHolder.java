/*
 * Holds only a static Companion instance, built through a byte-taking constructor that just
 * delegates to the private no-argument one.
 */
package o;

public final class FloatAnimationHolder {
    public FloatAnimationHolder() {
    }

    public static final CompanionObject Companion = new CompanionObject((byte) 0);

    public static final class CompanionObject {
        private CompanionObject() {
        }

        public CompanionObject(byte b) {
            this();
        }
    }

}
