package o;

import java.util.HashMap;

/**
 * Holds named checks and publishes through enabled whether any of them is currently valid.
 */
public final class CheckRegistry {
    public final HashMap<String, Check> checks = new HashMap<>();
    final StateHolder<Boolean> enabled = StateFactory.stateOf(Boolean.FALSE);

    public final void update() {
        // every check is evaluated, even after a valid one was found
        boolean anyValid = false;
        for (Check check : checks.values()) {
            if (check.isValid()) {
                anyValid = true;
            }
        }
        // With no checks, or none valid, enabled is set to false.
        enabled.setValue(anyValid);
    }
}
