/*
 * Tells DiffUtil how two snapshots of card transfer reports differ, so a RecyclerView can update
 * only the rows that changed. Rows count as the same item when their uniqueId matches. Their
 * contents count as the same when the report entities are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

public final class CardTransferReportDiffCallback extends DiffUtil.Callback {
    private final List<CardTransferReportDomainEntity> newList;
    private final List<CardTransferReportDomainEntity> oldList;

    public CardTransferReportDiffCallback(List<CardTransferReportDomainEntity> oldList, List<CardTransferReportDomainEntity> newList) {
        // Both lists must be non-null, but they may contain null entries.
        Intrinsics.checkNotNull(oldList, "");
        Intrinsics.checkNotNull(newList, "");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CardTransferReportDomainEntity oldItem = this.oldList.get(oldItemPosition);
        // A null entry is treated as having a null id. So two null entries, or two entries without
        // ids, count as the same item.
        String str = oldItem != null ? oldItem.uniqueId : null;
        CardTransferReportDomainEntity newItem = this.newList.get(newItemPosition);
        return Intrinsics.areEqual(str, newItem != null ? newItem.uniqueId : null);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this for pairs already judged the same item; here the entity's own equals
        // decides whether the row must be redrawn.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
