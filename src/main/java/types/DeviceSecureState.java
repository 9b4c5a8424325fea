package types;

/**
 * Which secure-environment problem the USB debugging and PIN alert shows (for its caller,
 * AlertUsbDebuggerAndPinActivity): no screen lock, USB debugging on, or both.
 */
public enum DeviceSecureState {
    Unlocked,
    USBDebuggerEnabled,
    UnlockedAndUSBDebuggerEnabled
}
