package o;

/**
 * Holds one shared Marker. Marker has no fields, so instances can only be told apart by identity.
 */
public final class InstanceHolder {
    public static final Marker INSTANCE = new Marker((byte) 0);

    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
