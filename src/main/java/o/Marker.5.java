/*
 * Empty final class whose only member is an annotated no-argument constructor.
 */
package o;

public final class Marker {
    @ConstructorMarker
    public Marker() {
    }
}
