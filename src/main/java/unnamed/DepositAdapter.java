package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.WatchDepositListWearActivity;
import mobile.banking.entity.Deposit;

/**
 * The watch's deposit rows (for its caller, WatchDepositListWearActivity, in the shape of the tree's
 * mobile.banking.adapter.DepositAdapter of the other renaming): each deposit's number and balance with its update and
 * statement icons, which ask the phone through the screen's requestUpdate and requestInvoice (turning while a request
 * is out); a null entry is the logout row.
 */
public class DepositAdapter extends BaseAdapter {

    private final ArrayList<Deposit> items = new ArrayList<Deposit>();
    private final Context context;
    private final int layout;

    public DepositAdapter(ArrayList<Deposit> items, Context context, int layout) {
        this.items.addAll(items);
        this.context = context;
        this.layout = layout;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(ArrayList<Deposit> deposits) {
        items.addAll(deposits);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            convertView.findViewById(R.id.deposit_Update_Image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof Deposit && context instanceof WatchDepositListWearActivity) {
                        ((WatchDepositListWearActivity) context).requestUpdate((Deposit) v.getTag());
                    }
                }
            });
            convertView.findViewById(R.id.deposit_Invoice_Image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof Deposit && context instanceof WatchDepositListWearActivity) {
                        ((WatchDepositListWearActivity) context).requestInvoice((Deposit) v.getTag());
                    }
                }
            });
        }
        Deposit deposit = items.get(position);
        View top = convertView.findViewById(R.id.deposit_top);
        View exit = convertView.findViewById(R.id.deposit_exit_TextView);
        if (deposit == null) {
            top.setVisibility(View.GONE);
            exit.setVisibility(View.VISIBLE);
            return convertView;
        }
        top.setVisibility(View.VISIBLE);
        exit.setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.textDepositNumber)).setText(deposit.getNumber());
        ((TextView) convertView.findViewById(R.id.textDepositBalance)).setText(deposit.getAmount());
        bindIcon((ImageView) convertView.findViewById(R.id.deposit_Update_Image), deposit, deposit.isAnimateUpdate());
        bindIcon((ImageView) convertView.findViewById(R.id.deposit_Invoice_Image), deposit, deposit.isAnimateInvoice());
        return convertView;
    }

    /** The icon acts on this row's deposit (a recycled row's tag is reset) and turns while its request is out. */
    private void bindIcon(ImageView icon, Deposit deposit, boolean turning) {
        icon.setTag(deposit);
        if (turning) {
            icon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate360));
        } else {
            icon.clearAnimation();
        }
    }
}
