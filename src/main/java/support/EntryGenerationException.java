package support;

/**
 * Thrown when an entry cannot be generated.
 */
public class EntryGenerationException extends Exception {
    public EntryGenerationException() {
    }

    public EntryGenerationException(String message) {
        super(message);
    }
}
