package support;

/**
 * Entry slot of an ArrayBuffer; its callers use no members.
 */
public class BufferEntry<T> {
}
