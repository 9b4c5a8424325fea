/*
 * Empty interface whose only content is a nested empty Marker interface.
 */
package o;

public interface AnimationsEnded {
    public interface Marker {
    }
}
