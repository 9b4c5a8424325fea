package enums;

/**
 * What the digital-cheque cashing screen opens on
 * (ChequeSettingListActivity puts getCode() into the "cashingTarget" extra; DigitalChequeCashingActivity
 * maps it back: Inquiry the cashing-state inquiry, anything else the cashing request).
 */
public enum CashingTarget {
    Undefined(0),
    JustCash(1),
    Inquiry(2);

    public static final Companion Companion = new Companion();

    private final int code;

    CashingTarget(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The target with this code; null or an unknown code gives Undefined. */
        public CashingTarget fromValue(Integer code) {
            if (code != null) {
                for (CashingTarget target : values()) {
                    if (target.code == code) {
                        return target;
                    }
                }
            }
            return Undefined;
        }
    }
}
