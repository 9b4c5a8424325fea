/*
 * Generic callback whose one method applies something and takes no arguments.
 */
package o;

public interface EdgeEffectState<T> {
    void apply();
}
