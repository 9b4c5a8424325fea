/*
 * Global mutable slots: an int state starting at 0 and a callback starting null.
 */
package o;

public final class SharedCallbackHolder {
    public static int state;
    public static SharedCallback callback = null;
}
