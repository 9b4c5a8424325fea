package support;

/**
 * Base of CollectionUtils; declares no members of its own.
 */
public class CollectionUtilsBase {
}
