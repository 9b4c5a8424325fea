/*
 * Tells DiffUtil how two Permissions lists differ: rows are matched by id, and a matched row
 * counts as unchanged only when the whole objects are equal. Both lists are stored by reference
 * and only read.
 */
package support;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.Permissions;

public final class PermissionsDiffCallback extends DiffUtil.Callback {
    public PermissionsDiffCallback(List<Permissions> oldList, List<Permissions> newList) {
        Intrinsics.checkNotNullParameter(oldList, "");
        Intrinsics.checkNotNullParameter(newList, "");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is null-safe, so two null ids count as the same item.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getId(), this.newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares with Permissions.equals, so content changes are detected only as finely as that
        // method allows.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
    private final List<Permissions> oldList;
    private final List<Permissions> newList;
}
