/*
 * Holds one stateless Marker; ResultFragment reads it before its argument-free navigations.
 */
package o;

public final class NoArgHolder {

    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final Marker INSTANCE = new Marker((byte) 0);
}
