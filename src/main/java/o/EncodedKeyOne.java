/*
 * EncodedKey subclass whose only behaviour is returning a fixed key code string.
 */
package o;

public final class EncodedKeyOne extends EncodedKey {
    @Override
    public final String getKeyCode() {
        return "72$";
    }
}
