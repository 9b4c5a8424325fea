/*
 * Tells DiffUtil how two string lists differ, comparing items by value. Identity and contents use
 * the same null-safe equality test, so an item that is the same is never reported as changed.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public final class StringListDiffCallback extends DiffUtil.Callback {
    private final ArrayList<String> oldList;
    private final ArrayList<String> newList;

    public StringListDiffCallback(ArrayList<String> oldList, ArrayList<String> newList) {
        super();
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    /**
     * Strings have no separate id, so equal values count as the same item, e.g. "a" at old index 0
     * matches "a" at new index 2.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Defers to DiffUtil.Callback, which returns null, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
