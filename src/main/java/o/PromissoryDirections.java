/*
 * Exposes one static Defaults instance, created when the class first loads.
 */
package o;

public final class PromissoryDirections {
    public static final Defaults defaults = new Defaults((byte) 0);

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }
}
