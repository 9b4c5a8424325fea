/*
 * Holds one shared Marker, built through its public byte constructor; Marker has no fields.
 */
package o;

public final class InstanceHolder {

    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final Marker INSTANCE = new Marker((byte) 0);
}
