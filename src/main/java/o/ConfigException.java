/*
 * Checked exception that only carries a message to its caller.
 */
package o;

final class ConfigException extends Exception {
    public ConfigException(final String message) {
        super(message);
    }
}
