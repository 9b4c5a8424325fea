/*
 * Exposes one shared, stateless Marker instance created through its byte constructor.
 */
package o;

public final class DummyHolder {
    public static final Marker INSTANCE = new Marker((byte) 0);

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
