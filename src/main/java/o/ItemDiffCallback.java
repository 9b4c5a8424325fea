/*
 * Compares two lists of SearchChequeBookList for DiffUtil, so a RecyclerView adapter can apply
 * minimal updates instead of a full refresh. Two rows count as the same item when their request
 * codes are equal. They count as unchanged when the whole objects are equal by equals. No change
 * payload is supplied beyond the default one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import mobile.banking.rest.entity.SearchChequeBookList;

public final class ItemDiffCallback extends DiffUtil.Callback
{
    private final List<SearchChequeBookList> oldList;
    private final List<SearchChequeBookList> newList;

    public ItemDiffCallback(List<SearchChequeBookList> oldList, List<SearchChequeBookList> newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "");
        Intrinsics.checkNotNullParameter(newList, "");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize()
    {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize()
    {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        // The comparison is null-safe, so two rows that both lack a request code are treated as
        // the same item.
        return Intrinsics.areEqual((Object) this.oldList.get(oldItemPosition).getRequestCode(), (Object) this.newList.get(newItemPosition).getRequestCode());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition)
    {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
