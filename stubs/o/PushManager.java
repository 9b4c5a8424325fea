// STAND-IN for the push service's registration at login (the push service is an outside service, not available):
// o.LoginResponseHandler asks it to register the device and to update its registration once a new user's, a first
// login's or a Shahkar authentication is answered. It only counts the asks.
package o;

public final class PushManager {

    public static int registered;
    public static int updated;

    private PushManager() {
    }

    public static void register() {
        registered++;
    }

    public static void update() {
        updated++;
    }
}
