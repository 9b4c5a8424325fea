/*
 * Holds a shortcut event together with the handler that deals with it.
 */
package common;

public final class ShortcutEventHolder {
    private final int kind;
    ShortcutHandler handler;
    public ShortcutEvent event;

    public ShortcutEventHolder(ShortcutEvent event, ShortcutHandler handler) {
        this.kind = 2;
        this.event = event;
        this.handler = handler;
    }

    @Override
    public final String toString() {
        // Shows the event's title when the holder is printed or displayed through toString.
        return this.event.title;
    }
}
