package support;

/**
 * Source held by a ManagerGroup; its callers use no members.
 */
public interface ManagerSource {
}
