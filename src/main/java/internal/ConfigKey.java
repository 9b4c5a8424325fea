package internal;

/**
 * The key type of the configuration map that
 * NightModeStateFactory.create reads; the callers use no members of it.
 */
public interface ConfigKey {
}
