package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.util.AppUtil;
import state.AppState;

/**
 * For its caller (TopServicesActivity: new ServicesAdapter(items, activity, listener), then items
 * and notifyDataSetChanged): the top services grid, one cell a service (its icon and name). A tap hands the item, its
 * kind and the source it is done from to the listener: the card (Source2) in a card-services session ("1" ==
 * AppState.loginType, as the main menu tells that session), the deposit (Source1) otherwise.
 */
public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {
    public ArrayList<ServiceItem> items;
    private final Activity activity;
    private final ServiceClickListener listener;

    public ServicesAdapter(ArrayList<ServiceItem> items, Activity activity, ServiceClickListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_top_service_item, parent, false);
        AppUtil.applyFont(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceItem item = items.get(position);
        holder.titleText.setText(item.title);
        holder.iconImage.setImageResource(item.icon);
        holder.itemView.setOnClickListener(v -> {
            ServiceSource source = "1".equals(AppState.loginType) ? ServiceSource.Source2 : ServiceSource.Source1;
            listener.onServiceClick(item, source, item.type);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final ImageView iconImage;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            iconImage = view.findViewById(R.id.iconImage);
        }
    }
}
