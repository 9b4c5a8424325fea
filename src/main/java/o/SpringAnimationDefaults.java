/*
 * Exposes only a static Companion created through a byte constructor that simply forwards to the
 * private no-argument one.
 */
package o;

public final class SpringAnimationDefaults {
    public static final CompanionObject Companion = new CompanionObject((byte) 0);

    public static final class CompanionObject {
        private CompanionObject() {
        }

        public CompanionObject(byte b) {
            this();
        }
    }

}
