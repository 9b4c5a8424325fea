/*
 * Final class with only a public no-argument constructor and no members.
 */
package o;

public final class RoundRectConstants {
    public RoundRectConstants() {
    }
}
