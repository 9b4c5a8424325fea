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
import model.LastChargeItem;

/**
 * For its caller (mobile.banking.fragment.TopChargesFragment: TopChargesServicesRecyclerAdapter(
 * layout, items, activity, listener), then items and notifyDataSetChanged): the row of recent charges, one cell a charge
 * bought (the operator's name and icon, the amount). A tap hands the cell's charge to the listener.
 */
public class TopChargesServicesRecyclerAdapter extends RecyclerView.Adapter<TopChargesServicesRecyclerAdapter.ViewHolder> {

    /** What a tap on a cell does. */
    public interface OnItemClickListener {
        void onItemClick(LastChargeItem item);
    }

    public ArrayList<LastChargeItem> items;
    private final int layoutId;
    private final Context context;
    private final OnItemClickListener listener;

    public TopChargesServicesRecyclerAdapter(int layoutId, ArrayList<LastChargeItem> items, Context context, OnItemClickListener listener) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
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
        final LastChargeItem item = items.get(position);
        holder.titleText.setText(item.text);
        holder.amountText.setText(item.description);
        holder.iconImage.setImageResource(item.icon);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView amountText;
        final ImageView iconImage;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            amountText = view.findViewById(R.id.amountText);
            iconImage = view.findViewById(R.id.iconImage);
        }
    }
}
