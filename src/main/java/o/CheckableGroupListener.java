/*
 * Passes an item's checked-state callback on to its group. A check goes to check, and an uncheck
 * goes to uncheck with the group's selectionRequired flag as isUser. The group's listener is
 * notified only when the group reports that its set changed.
 */
package o;

import java.util.HashSet;

public final class CheckableGroupListener implements CheckableItem.OnCheckedChangeListener {
    private CheckableGroup group;

    public CheckableGroupListener(CheckableGroup group) {
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(Object checkable, boolean checked) {
        CheckableItem item = (CheckableItem) checkable;
        boolean changed = true;
        if (checked) {
            changed = this.group.check(item);
        } else {
            CheckableGroup checkableGroup = this.group;
            // With selectionRequired true, unchecking the last checked item is refused and the
            // item re-checked, so no notification follows.
            if (!checkableGroup.uncheck(item, checkableGroup.selectionRequired)) {
                changed = false;
            }
        }
        if (changed) {
            CheckableGroup.OnSelectionChangeListener listener = this.group.listener;
            if (listener != null) {
                new HashSet<>(this.group.checkedIds);
                listener.onSelectionChanged();
            }
        }
    }
}
