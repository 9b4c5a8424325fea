package common;

/**
 * Settings of the push-notification SDK: the push server environment to talk to.
 */
public final class NotificationConfig {
    private NotificationConfig() {
    }

    /** A push server environment; its value selects the server's base path. */
    public enum Environment {
        PRODUCTION(1);

        private final int value;

        Environment(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
