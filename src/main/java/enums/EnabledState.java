package enums;

/**
 * For its caller (CardListNewActivity: a customer card's second-PIN state,
 * read from the server's integer code with fromInteger): whether a card's feature is on.
 */
public enum EnabledState {
    Disabled(0),
    Enabled(1);

    public final int code;

    EnabledState(int code) {
        this.code = code;
    }

    /** The state with the given code; null for a code no state has. */
    public static EnabledState fromInteger(int code) {
        for (EnabledState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }
}
