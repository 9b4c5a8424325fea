/*
 * Holds one shared Marker. Marker's public constructor ignores its byte and calls the private one.
 */
package o;

public final class MarkerHolder {
    public static final Marker MARKER = new Marker((byte) 0);

    public static final class Marker {
        public Marker(byte b) {
            this();
        }

        private Marker() {
        }
    }
}
