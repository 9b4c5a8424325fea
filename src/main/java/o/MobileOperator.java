package o;

/**
 * For its caller (PhoneCallDialer): the mobile operators that charges are bought
 * for, with the codes that the app's operator codes use (1 MCI, 2 Irancell, 3 Rightel, 4 Talia, as
 * PhoneCallDialer.getOperatorDrawable maps them).
 */
public enum MobileOperator {
    MCI(1),
    IRANCELL(2),
    RIGHTEL(3),
    TALIA(4);

    private final int value;

    MobileOperator(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The operator of a code, or null when no operator has it. */
    public static MobileOperator parseByValue(int value) {
        for (MobileOperator operator : values()) {
            if (operator.value == value) {
                return operator;
            }
        }
        return null;
    }
}
