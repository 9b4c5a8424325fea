/*
 * Holds one shared DefaultMarker; the public byte constructor ignores its byte and simply
 * delegates to the private one.
 */
package support;

public final class DefaultMarkerHolder {
    public static final DefaultMarker DEFAULT = new DefaultMarker((byte) 0);

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }
}
