package support;

/**
 * Manager held by a ManagerGroup; its callers use no members.
 */
public interface ItemManager {
}
