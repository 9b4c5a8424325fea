package core;

/**
 * For its only caller, core.AppSessionManager: the holder AppSessionManager.stateStore creates with its no-arg constructor.
 * No caller reads a member of it.
 */
public class StateStore {
}
