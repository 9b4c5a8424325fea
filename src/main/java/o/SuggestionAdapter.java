/*
 * Backs an autocomplete popup of strings, each row showing the text, an optional bill icon and a
 * delete icon. items is the shown list and originalItems the full one; both start as the same
 * ArrayList. ItemFilter keeps the entries that start with the typed prefix and swaps them into
 * items. Tapping a delete icon opens a confirm dialog whose positive button calls removeItem.
 * removeItem updates both lists and tells the OnItemRemovedListener the index in the full list.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

public class SuggestionAdapter extends BaseAdapter implements Filterable {
    protected boolean showIcons;
    /**
     * Holds the delete icon of the row that getView bound most recently, so showDeleteIcon and
     * hideDeleteIcon affect only that one view.
     */
    private RelativeLayout deleteIcon;
    private ItemFilter filter;

    /**
     * Shown rows. publishResults replaces this list, after which it is no longer the same object
     * as originalItems.
     */
    protected ArrayList<String> items;
    private Context context;
    private OnItemRemovedListener listener;
    private RelativeLayout itemView;

    /**
     * Full unfiltered list. Until a filter publishes, it is the same list as items, so a removal
     * from one is a removal from both.
     */
    ArrayList<String> originalItems;

    public SuggestionAdapter(Context context, List<String> items, boolean showIcons, OnItemRemovedListener listener) {
        this.context = context;
        // The caller's list is copied, so filtering and removals never change it.
        this.items = new ArrayList<String>(items);
        this.listener = listener;
        this.originalItems = this.items;
        filter = new ItemFilter();
        this.showIcons = showIcons;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = (RelativeLayout) inflater.inflate(R.layout.styled_auto_complete_popup, null);
        } else {
            itemView = (RelativeLayout) convertView;
        }

        try {
            if (itemView != null) {
                TextView textView = itemView.findViewById(android.R.id.text1);
                ImageView icon = itemView.findViewById(android.R.id.icon1);
                textView.setText(items.get(position));
                deleteIcon = itemView.findViewById(R.id.icon_delete);
                // The listener captures the position at bind time, and both the dialog message and
                // the removal use that position.
                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ask for confirmation before removing the item
                        try {
                            MessageBox.Builder dialog = new MessageBox.Builder(context);
                            dialog.params.title = "";
                            dialog.params.message = String.format("آیا از حذف شماره %s اطمینان دارید؟", items.get(position));
                            DismissListener dismissListener = new DismissListener(SuggestionAdapter.this);
                            dialog.params.negativeText = "انصراف";
                            dialog.params.negativeListener = dismissListener;
                            DeleteConfirmListener deleteListener = new DeleteConfirmListener(SuggestionAdapter.this, v, position);
                            dialog.params.positiveText = "حذف";
                            dialog.params.positiveListener = deleteListener;
                            dialog.params.cancelable = true;
                            dialog.show();
                        } catch (Exception e) {
                            ErrorLogger.logError();
                        }
                    }
                });
                // The delete icon starts hidden on every bind; it is shown only when
                // showDeleteIcon is called afterwards.
                if (deleteIcon != null)
                    deleteIcon.setVisibility(View.GONE);
                setIcon(icon, position);
                UiUtils.applyFont(textView);
            }
        } catch (Exception e) {
            ErrorLogger.logException();
        }
        return itemView;
    }

    protected final void showDeleteIcon() {
        if (deleteIcon != null)
            deleteIcon.setVisibility(View.VISIBLE);
    }

    protected final void hideDeleteIcon() {
        if (deleteIcon != null)
            deleteIcon.setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        // items can become null: a null filter constraint leaves results.values null, and
        // publishResults assigns that null. getCount then reports 0.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so the id of an entry changes after filtering or removal.
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }

    final class ItemFilter extends Filter {
        /**
         * Matching is a case-sensitive prefix test against the full list. For example, "09" keeps
         * "0912" but not "1090". An empty prefix keeps every entry, while a null constraint leaves
         * values unset.
         */
        protected final FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            final List<String> filteredList = new ArrayList<String>();

            // Restores originalItems from the shown list if it was cleared, so filtering has a
            // source to read from.
            if (originalItems == null) {
                originalItems = items;
            }

            if (constraint != null) {
                if (originalItems != null && originalItems.size() > 0) {
                    for (final String item : originalItems) {
                        if (item.startsWith(constraint.toString())) {
                            filteredList.add(item);
                        }
                    }
                }
                results.values = filteredList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final void publishResults(CharSequence constraint, FilterResults results) {
            // Only the shown list is replaced; originalItems keeps every entry for later filters.
            items = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing unless a listener was given. The entry's index in the full list is found before
     * it leaves the shown list, and the listener gets that index, or -1 if the text is absent.
     * Example: originalItems is [a, ab, b] and filter "a" shows [a, ab]. Removing position 1
     * deletes ab from both lists and reports 1.
     */
    protected final void removeItem(int position) {
        try {
            if (listener != null) {
                int originalPosition = originalItems.indexOf(items.get(position));
                items.remove(position);
                // When both fields point to one list, the removal above has already changed it,
                // and a second remove would delete another entry.
                if (originalPosition != -1 && originalItems != items)
                    originalItems.remove(originalPosition);
                listener.onItemRemoved(originalPosition);
                this.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ErrorLogger.logError();
        }
    }

    /**
     * Shows the bill icon for the item text when showIcons is set and the lookup returns a
     * positive resource id; in every other case it shows the empty drawable.
     */
    public void setIcon(ImageView icon, int position) {
        try {
            if (showIcons) {
                int resource = BillHelper.INSTANCE.getBillIcon(items.get(position));
                if (resource > 0) {
                    icon.setImageResource(resource);
                } else {
                    icon.setImageResource(R.drawable.empty);
                }
            } else {
                icon.setImageResource(R.drawable.empty);
            }
        } catch (Exception e) {
            ErrorLogger.logException();
        }
    }
}
