package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;
import mobile.banking.map.BranchEntity;

/**
 * The searchable list of bank sites under the map screens: a row per
 * site with its name, address and a kind icon. The screens clear items and pass the filtered sites.
 */
public class BranchAdapter extends BaseAdapter {
    public List<BranchEntity> items;
    public List<BranchEntity> allItems;
    private final Context context;
    private final int layout;

    public BranchAdapter(List<BranchEntity> items, Context context, int layout) {
        this.items = items;
        this.context = context;
        this.layout = layout;
    }

    /** Takes the full site list and shows all of it. */
    public void initialize(List<BranchEntity> sites) {
        allItems = sites;
        replaceItems(sites);
    }

    /** MapBelrotroActivity's name of initialize. */
    public void setAllItems(List<BranchEntity> sites) {
        initialize(sites);
    }

    /** Shows the given sites after those already listed (the callers clear items first). */
    public void replaceItems(List<BranchEntity> sites) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (sites != null) {
            items.addAll(sites);
        }
    }

    /** MapBelrotroActivity's name of replaceItems. */
    public void filter(List<BranchEntity> sites) {
        replaceItems(sites);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BranchEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        BranchEntity site = getItem(position);
        TextView name = row.findViewById(R.id.mapSearchName);
        TextView address = row.findViewById(R.id.mapSearchAddress);
        ImageView icon = row.findViewById(R.id.mapSearchIcon);
        name.setText(site.getName() == null ? "" : site.getName().trim());
        address.setText(site.getAddress() == null ? "" : site.getAddress().trim());
        icon.setImageResource(site.isATM() ? R.drawable.map_atm_pin : site.isKiosk() ? R.drawable.kiosk : R.drawable.map_bank_pin);
        return row;
    }
}
