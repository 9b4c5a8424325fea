/*
 * Enumerates terminal kinds with integer codes 0 to 11. It maps a code back to its constant and
 * gives each constant a fixed Persian display label.
 */
package support;

import android.content.Context;

public enum TerminalType {
    UNKNOWN(0),
    ATM(1),
    BRANCH(2),
    INTRANET(3),
    MOBILE(4),
    TELEPHONE(5),
    KIOSK(6),
    POS(7),
    INTERNET(8),
    SOROUSH(9),
    PINPAD(10),
    ABERBAN(11);
    
    int value;

    private TerminalType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and returns the first match. Codes outside 0 to 11, such
     * as 12 or -3, give UNKNOWN.
     */
    public static TerminalType getVal(int value) {
        TerminalType[] listValue = values();
        int i = 0;
        while (i < listValue.length) {
            TerminalType terminalType = listValue[i];
            if (terminalType.getValue() == value) {
                return terminalType;
            }
            i++;
        }
        return UNKNOWN;
    }

    /**
     * UNKNOWN has no case of its own and falls through to the default label. The context argument
     * does not affect the result.
     */
    public final String getName(Context context) {
        switch (this) {
            case ATM:
                return "خودپرداز";
            case BRANCH:
                return "شعبه";
            case INTRANET:
                return "اینترانت";
            case MOBILE:
                return "موبایل";
            case TELEPHONE:
                return "تلفن";
            case KIOSK:
                return "کیوسک";
            case POS:
                return "پوز";
            case INTERNET:
                return "اینترنت";
            case SOROUSH:
                return "سروش";
            case PINPAD:
                return "پین پد";
            case ABERBAN:
                return "عابر بانک";
            default:
                return "نامشخص";
        }
    }
}
