package session;

/**
 * For its callers (ActiveDevicesActivity, o.DeviceRemovingState, o.ReadElement): one device
 * on which the customer's mobile bank is active, as the bank lists it: its id (the Android id that the app sends as
 * DeviceId), its name and when it was last used.
 */
public class ActiveSession {
    public String deviceId;
    public String deviceName;
    public String lastUse;
}
