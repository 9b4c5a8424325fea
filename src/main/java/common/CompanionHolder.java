/*
 * Exposes one shared Companion instance, created through the byte constructor, which only
 * delegates to the private one.
 */
package common;

public final class CompanionHolder {
    // Kotlin companion object
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
