/*
 * A shared marker instance of a class whose only public constructor takes a byte it ignores.
 */
package support;

public final class Markers {
    public static final ConstructorMarker DEFAULT = new ConstructorMarker((byte)0);

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
