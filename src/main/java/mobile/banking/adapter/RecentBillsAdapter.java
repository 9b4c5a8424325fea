package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.util.AppUtil;
import selection.SelectionItem;

/**
 * For its caller (mobile.banking.fragment.TopBillsFragment: RecentBillsAdapter(layout, items,
 * context, source, listener), then items and notifyDataSetChanged): the row of recent bills, one cell a bill paid
 * (its kind's name and icon, its bill id). A tap hands the cell's report item (SelectionItem.value) and the payment
 * source the list was made for (BILL_TYPE_PAYMENT: 0 deposit, else card) to the listener.
 */
public class RecentBillsAdapter extends RecyclerView.Adapter<RecentBillsAdapter.ViewHolder> {

    /** What a tap on a cell does. */
    public interface OnItemClickListener {
        void onItemClick(Object item, int source);
    }

    public ArrayList<SelectionItem> items;
    private final int layoutId;
    private final Context context;
    private final int source;
    private final OnItemClickListener listener;

    public RecentBillsAdapter(int layoutId, ArrayList<SelectionItem> items, Context context, int source, OnItemClickListener listener) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(layoutId, parent, false);
        AppUtil.applyFont(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectionItem item = items.get(position);
        holder.titleText.setText(item.text);
        holder.billIdText.setText(item.description);
        holder.iconImage.setImageResource(item.icon);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item.value, source);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView billIdText;
        final ImageView iconImage;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            billIdText = view.findViewById(R.id.billIdText);
            iconImage = view.findViewById(R.id.iconImage);
        }
    }
}
