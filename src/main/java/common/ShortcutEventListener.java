/*
 * Gets a single shortcut event, or the full list of shortcut items after an update.
 */
package common;

import java.util.List;

public interface ShortcutEventListener {
    void onShortcutEvent(ShortcutEventHolder holder);

    void onShortcutsUpdated(List<ShortcutItem> list);
}
