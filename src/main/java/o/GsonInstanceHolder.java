/*
 * Holds one shared instance in INSTANCE; the private constructor prevents any others.
 */
package o;

public final class GsonInstanceHolder {
    public static final GsonInstanceHolder INSTANCE = new GsonInstanceHolder();

    private GsonInstanceHolder() {
    }
}
