package session;

/**
 * For its callers (ActiveSessionsActivity, o.SessionRemovingState, o.PressElement): one open
 * session of the customer's card services, as the bank lists it: its id (the session's token), the mobile number it
 * is kept under (deviceName), the device that opened it and when.
 */
public class SessionInfo {
    public String sessionId;
    public String deviceName;
    public String device;
    public String loginTime;
}
