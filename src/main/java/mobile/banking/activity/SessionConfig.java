package mobile.banking.activity;

/**
 * For its caller (CardPasswordFirstTimeActivity): the settings that a new
 * card-services profile is set up with: how many password tries it allows (as many as the tries
 * left it starts with) and the name of its target. Neither value is in the source; both were
 * chosen.
 */
public final class SessionConfig {
    /** The target that the card-services profile names (ConfigManager.targetValue). */
    public static final String targetName = "card";

    private static final int MAX_ATTEMPTS = 10;

    private SessionConfig() {
    }

    /** The password tries that a card-services profile allows. */
    public static int getMaxAttempts() {
        return MAX_ATTEMPTS;
    }
}
