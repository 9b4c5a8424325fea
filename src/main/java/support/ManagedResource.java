package support;

/**
 * Wraps the data of a cached resource with its key, whether it may be cached and the listener told
 * when it is released.
 */
public class ManagedResource<Z> {
    final boolean cacheable;
    final boolean recyclable;
    final ResourceData<Z> resource;
    final ResourceKey key;
    final ReleaseListener listener;

    ManagedResource(ResourceData<Z> resource, boolean cacheable, boolean recyclable, ResourceKey key, ReleaseListener listener) {
        if (resource == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    /** Told when a resource of a key is released. */
    interface ReleaseListener {
        void onResourceReleased(ResourceKey key, ManagedResource<?> resource);
    }
}
