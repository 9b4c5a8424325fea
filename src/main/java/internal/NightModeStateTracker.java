/*
 * Forwards registrations into the current NightModeState's managers list, dropping them while
 * state is null.
 */
package internal;

public final class NightModeStateTracker implements Registrar {
    public NightModeState state;

    @Override
    public final void register(Registration registration) {
        NightModeState state = this.state;
        if (state != null) {
            state.managers.add(registration);
        }
    }
}
