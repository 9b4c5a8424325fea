/*
 * Maps the codes 1, 2 and 3 to Dashboard, Sms and Email, and back again through toString.
 */
package o;

import java.io.Serializable;

public enum ReportDestination implements Serializable {
    Dashboard, Sms, Email;

    public static ReportDestination fromString(String str) {
        // Text that is not a number throws NumberFormatException.
        return fromInteger(Integer.valueOf(str));
    }

    public static ReportDestination fromInteger(int i) {
        switch (i) {
            case 1:
                return Dashboard;
            case 2:
                return Sms;
            case 3:
                return Email;
            default:
                // Any other code, such as 0 or 7, falls back to Sms.
                return Sms;
        }
    }

    @Override
    public final String toString() {
        if (this == Dashboard)
            return "1";
        if (this == Sms)
            return "2";
        return "3";
    }
}
