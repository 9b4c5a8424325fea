/*
 * Shows a list of Brokers in a RecyclerView, one card per item carrying the broker name, and
 * reports a tapped card's broker through the callback. onCreateViewHolder inflates the item layout
 * and records the parent's context. Each holder makes its card the click target and applies a font
 * loaded from the current activity's assets. onBindViewHolder only sets the name text, and any
 * exception while binding is logged and reported instead of thrown.
 */
package support;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.Brokers;
import common.LogFactory;
import o.UiUtils;

public final class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder> {

    /**
     * Receives the broker at the tapped row; the holder reads it through its adapter reference.
     */
    Function1<? super Brokers, Unit> callback;
    /**
     * Held by reference, so the adapter must be notified when this list changes or the row count
     * goes stale.
     */
    ArrayList<Brokers> brokers;
    private Context context;

    public BrokerAdapter(ArrayList<Brokers> brokers, Function1<? super Brokers, Unit> callback) {
        Intrinsics.checkNotNullParameter(brokers, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.brokers = brokers;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return brokers.size();
    }

    @Override
    public void onBindViewHolder(BrokerViewHolder transact, int position) {
        Intrinsics.checkNotNullParameter(transact, "");
        // Failures such as an out-of-range position are logged and reported, leaving the holder's
        // previous text in place.
        try {
            Brokers item = brokers.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "");
            Brokers broker = item;
            transact.name.setText(broker.getName());
        } catch (Exception e) {
            LogFactory.INSTANCE.getLogger(getClass()).logError();
            e.getMessage();
            ErrorLogger.report();
        }
    }

    @Override
    public BrokerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_broker_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new BrokerViewHolder(view);
    }


     public final class BrokerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        private CardView card;
        private BrokerAdapter adapter;

        public BrokerViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "");
            adapter = BrokerAdapter.this;
            View findViewById = itemView.findViewById(R.id.root_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.card = (CardView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.broker_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "");
            this.name = (TextView) findViewById2;
            CardView card1 = this.card;
            card1.setOnClickListener((View.OnClickListener) this);
            // The font is loaded on every holder creation through the static current activity,
            // which must be set before the list is shown.
            UiUtils.applyTypeface((ViewGroup) card1, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            // Only clicks on the card reach the callback; getLayoutPosition picks the broker at
            // the row as it is currently laid out.
            if (Intrinsics.areEqual(view, card)) {
                this.adapter.callback.invoke(BrokerAdapter.this.brokers.get(getLayoutPosition()));
            }
        }
    }
}
