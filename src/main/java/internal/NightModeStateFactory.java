/*
 * Contract for building a NightModeState from configuration values keyed by ConfigKey.
 */
package internal;

import java.util.Map;

public interface NightModeStateFactory {
    NightModeState create(Map<ConfigKey, ?> config);
}
