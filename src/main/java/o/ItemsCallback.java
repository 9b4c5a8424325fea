/*
 * Runs as a task that inserts every element of the given iterable through the owner's entity
 * adapter, and returns null.
 */
package o;

public final class ItemsCallback implements TaskRunner.Task {
    private EntityStore owner;
    private Iterable items;

    public ItemsCallback(EntityStore owner, Iterable iterable) {
        this.owner = owner;
        this.items = iterable;
    }

    @Override
    public final Object execute() {
        this.owner.entityAdapter.insertAll(this.items);
        return null;
    }
}
