package internal;

/**
 * Takes the registrations made while a NightModeState
 * action runs (NightModeState and NightModeStateTracker implement it).
 */
public interface Registrar {
    void register(Registration registration);
}
