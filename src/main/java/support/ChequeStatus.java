/*
 * Enumerates cheque states with integer codes, maps a code back to its constant, and gives each
 * state a fixed Persian display label.
 */
package support;

import android.content.Context;

public enum ChequeStatus {
    UNKNOWN(-1),
    ADDI(0),
    SETTLEMENT(1),
    PARTITE(2),
    DOUBTFUL(3),
    PAST_TIME(8),
    DELAYED(9);
    
    private int value;

    private ChequeStatus(int value) {
        this.value = value;
    }

    /**
     * Linear search over values() that returns the first constant whose code matches. An unmatched
     * code such as 5 or 42 falls back to UNKNOWN, as does -1.
     */
    public static ChequeStatus getVal(int value) {
        ChequeStatus[] listValue = values();
        int i = 0;
        while (i < listValue.length) {
            ChequeStatus item = listValue[i];
            if (item.getValue() == value) {
                return item;
            }
            i++;
        }
        return UNKNOWN;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * UNKNOWN has no case of its own and takes the default label, as would any constant without a
     * case.
     */
    public final String getName(Context context) {
        switch (this) {
            case ADDI:
                return "عادی";
            case SETTLEMENT:
                return "تسویه";
            case PARTITE:
                return "قسمتی";
            case DOUBTFUL:
                return "مشکوک الوصول";
            case PAST_TIME:
                return "سررسید گذشته";
            case DELAYED:
                return "معوق";
            default:
                return "نامشخص";
        }
    }
}
