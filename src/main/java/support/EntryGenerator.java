package support;

/**
 * Produces an entry.
 */
public interface EntryGenerator {
    Object generate() throws EntryGenerationException;
}
