package support;

/**
 * Helper kept by EmojiHelperHolder; its callers use no members.
 */
public interface EmojiHelper<T> {
}
