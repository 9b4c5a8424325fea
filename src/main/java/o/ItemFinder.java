/*
 * Singleton whose coroutine context is always the shared empty context instance.
 */
package o;

public final class ItemFinder implements ViewItemFinder {
    public static final ItemFinder INSTANCE = new ItemFinder();

    private ItemFinder() {}

    @Override
    public final ScopeContext getCoroutineContext() {
        return (ScopeContext) EmptyScopeContext.INSTANCE;
    }
}
