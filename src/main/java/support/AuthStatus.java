/*
 * Enumerates authentication states, each carrying a fixed integer code that getValue returns.
 */
package support;

public enum AuthStatus {
    NOT_AUTHENTICATED(0),
    HAS_ALREADY_AUTHENTICATED(1),
    NOW_AUTHENTICATED(2),
    UNKNOWN(9);
    
    int value;

    private AuthStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
