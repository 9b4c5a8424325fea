package support;

/**
 * Data of a cached resource, held by a ManagedResource.
 */
public interface ResourceData<Z> {
}
