/*
 * A contract with a nested Listener callback that takes a boolean enabled flag.
 */
package o;

public interface StateNotifier extends BaseContract {

    interface Listener {
        void onStateChanged(boolean enabled);
    }
}
