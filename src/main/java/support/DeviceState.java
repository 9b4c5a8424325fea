package support;

/** What the start screen's device checks found: nothing to warn of (or warnings accepted), root, or no screen lock / USB debugging on. */
public enum DeviceState {
    SafeOrAccepted,
    Rooted,
    UnlockedAndUSBDebuggerEnabled
}
