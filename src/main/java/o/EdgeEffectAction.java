/*
 * Single-method callback that runs an action with no arguments or result.
 */
package o;

public interface EdgeEffectAction {
    void perform();
}
