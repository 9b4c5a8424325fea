/*
 * Value holder for a list of entries plus a mode and a sticky flag. The constructor copies the
 * list, so later changes to the caller's list do not reach this object.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ToolbarMenuState {
    final List<StateEntry> callbacks;
    final int mode;
    private final boolean sticky;

    ToolbarMenuState(List<StateEntry> callbacks, int mode, boolean sticky) {
        this.callbacks = new ArrayList<>(callbacks);
        this.mode = mode;
        this.sticky = sticky;
    }

    @Override
    public final String toString() {
        return "{ " + this.callbacks + " }";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only callbacks and sticky, so states that differ only in mode compare
        // equal.
        if (!(obj instanceof ToolbarMenuState)) {
            return false;
        }
        ToolbarMenuState toolbarMenuState = (ToolbarMenuState) obj;
        return this.callbacks.equals(toolbarMenuState.callbacks) && this.sticky == toolbarMenuState.sticky;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals, so the two stay consistent.
        return this.callbacks.hashCode() ^ Boolean.valueOf(this.sticky).hashCode();
    }
}
