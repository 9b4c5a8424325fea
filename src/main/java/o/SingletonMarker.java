/*
 * A stateless class with one shared instance and a private constructor.
 */
package o;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    private SingletonMarker() {
    }
}
