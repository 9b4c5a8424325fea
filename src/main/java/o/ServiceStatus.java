/*
 * Service status parsed from a numeric code and written back as one. The codes 1 to 4 map in turn
 * to Enabled, Blocked, Disabled and BlockedAndDisabled, and any other number maps to Unknown,
 * whose toString is "0".
 */
package o;

import java.io.Serializable;

public enum ServiceStatus implements Serializable {
    Enabled,
    Blocked,
    Disabled,
    BlockedAndDisabled,
    Unknown;

    public static ServiceStatus fromString(String str) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text, and this
        // method does not catch it.
        return fromInteger(Integer.valueOf(str).intValue());
    }

    public static ServiceStatus fromInteger(int i) {
        // For example, 3 gives Disabled, while 0, 5 and -1 all give Unknown.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? Unknown : BlockedAndDisabled : Disabled : Blocked : Enabled;
    }

    /**
     * Inverse of fromInteger, so fromString(toString()) returns the same constant; Unknown goes to
     * "0" and back to Unknown.
     */
    public final String toString() {
        if (this == Enabled) {
            return "1";
        }
        if (this == Blocked) {
            return "2";
        }
        if (this == Disabled) {
            return "3";
        }
        return this == BlockedAndDisabled ? "4" : "0";
    }
}
