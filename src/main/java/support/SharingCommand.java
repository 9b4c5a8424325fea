/*
 * Three commands: start, stop, and stop while also resetting a replay cache.
 */
package support;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,


}
