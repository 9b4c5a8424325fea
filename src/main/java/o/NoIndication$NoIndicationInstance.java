/*
 * Holds a message's bytes and an int, plus a static helper that copies parts of two strings into a
 * target's fields.
 */
package o;

public class NoIndication$NoIndicationInstance {
    public static int read = 0;
    protected byte[] asInterface;
    protected int onTransact_3;

    /**
     * A null target does nothing. When PhoneValidator accepts pathValue, its '/' parts 0, 1 and 2
     * fill three fields; fewer than three parts throw and are caught. pairValue is stored only
     * when it contains ':'.
     */
    protected static void onTransact(infiniteRepeatable$default target, String pathValue, String pairValue) {
        if (target != null) {
            try {
                if (PhoneValidator.onTransact(pathValue)) {
                    String[] parts = pathValue.split("/");
                    target.PlaybackStateCompat$1 = parts[2];
                    target.PlaybackStateCompat$CustomAction = parts[1];
                    target.viewModels$default = parts[0];
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.read();
            }
            if (PhoneValidator.onTransact(pairValue) && PhoneValidator.onTransact(pairValue) && pairValue.contains(":")) {
                target.ResultReceiver = pairValue;
            }
        }
    }
}
