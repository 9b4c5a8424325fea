/*
 * Exposes only a static Companion instance; Companion has no members beyond its constructors.
 */
package o;

public final class MutateWithDefaults {
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
