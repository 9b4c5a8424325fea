package support;

/**
 * Divider returned by DividerProvider.getSource; its callers use no members.
 */
public interface DividerSource {
}
