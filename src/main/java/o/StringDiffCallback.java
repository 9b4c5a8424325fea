package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * For its caller (o.StringListAdapter.updateItems): the difference between the old and the
 * new list of texts; a row is the same row, with the same content, when its text is equal.
 */
public final class StringDiffCallback extends DiffUtil.Callback {
    private final List<String> oldList;
    private final List<String> newList;

    public StringDiffCallback(List<String> oldList, List<String> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldItem = oldList.get(oldItemPosition);
        return oldItem != null ? oldItem.equals(newList.get(newItemPosition)) : newList.get(newItemPosition) == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
