/*
 * Immutable holder that pairs a callbacks object with an index, a popup state and an item finder,
 * all exposed as public final fields.
 */
package o;

public final class ChooserEntry<T> {
    public final EntryCallbacks<T> callbacks;
    public final int index;
    public final PopupState popup;
    public final ItemFinder finder;

    public ChooserEntry(EntryCallbacks<? extends T> callbacks, int index,
                        PopupState popup, ItemFinder finder) {
        // The cast is unchecked, so the callbacks are stored as if typed exactly T even when
        // created for a subtype.
        this.callbacks = (EntryCallbacks<T>) callbacks;
        this.index = index;
        this.popup = popup;
        this.finder = finder;
    }
}
