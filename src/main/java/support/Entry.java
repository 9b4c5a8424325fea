package support;

/**
 * An entry handed to EntryHandler; its callers use no members.
 */
public interface Entry {
}
