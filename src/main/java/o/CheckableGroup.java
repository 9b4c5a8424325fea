/*
 * Tracks which items of a group are checked, keyed by item id. check adds an id, and in
 * single-selection mode it first unchecks the item that was checked before. uncheck removes an id,
 * unless isUser is passed and that id is the only one checked, in which case the item is forced
 * back to checked. Each item's own checked flag is brought in line after the id set changes.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CheckableGroup<T extends CheckableItem<T>> {
    public boolean singleSelection;
    public OnSelectionChangeListener listener;
    public boolean selectionRequired;
    public final Map<Integer, T> itemsById = new HashMap();
    public final Set<Integer> checkedIds = new HashSet();

    public final int getCheckedId() {
        // Returns -1 when single selection is off or nothing is checked; otherwise it takes the
        // set's first id, which check keeps as the only one in single mode.
        return (!this.singleSelection || this.checkedIds.isEmpty()) ? -1 : ((Integer) this.checkedIds.iterator().next()).intValue();
    }

    public final boolean check(CheckableItem<T> item) {
        int id = item.getId();
        if (this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // The previous item is unchecked with isUser false, so the last-item guard in uncheck
        // cannot block the swap.
        CheckableItem<T> currentChecked = (CheckableItem) this.itemsById.get(Integer.valueOf(getCheckedId()));
        if (currentChecked != null) {
            uncheck(currentChecked, false);
        }
        // The id is added before setChecked, so if setChecked reports back into check, the
        // contains test above returns false at once.
        boolean result = this.checkedIds.add(Integer.valueOf(id));
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return result;
    }

    public final boolean uncheck(CheckableItem<T> item, boolean isUser) {
        int id = item.getId();
        if (!this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // With isUser true and this id the only one checked, removal is refused and the item is
        // re-checked, so the selection cannot become empty.
        if (isUser && this.checkedIds.size() == 1 && this.checkedIds.contains(Integer.valueOf(id))) {
            item.setChecked(true);
            return false;
        }
        boolean result = this.checkedIds.remove(Integer.valueOf(id));
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return result;
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }
}
