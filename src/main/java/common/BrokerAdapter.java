/*
 * Shows a list of broker permission-type entities in a RecyclerView, one card per entry, and
 * reports taps back to the caller. The adapter keeps the list and a callback given at
 * construction. onCreateViewHolder inflates the row layout into the inner holder, and
 * onBindViewHolder copies the entity title into it. The holder's click handler looks up the tapped
 * entry by layout position and passes it to the callback. The list is read at bind and click time,
 * so any change to it needs a matching adapter notification to keep positions in step.
 */
package common;

import mobile.banking.application.MobileApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import o.UiUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.BrokerPermissionTypeEntity;

public final class BrokerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list reference is kept as given, and the inner holder reads it directly on
     * click.
     */
    ArrayList<BrokerPermissionTypeEntity> items;
    /**
     * Invoked with the tapped entity from BrokerViewHolder.onClick.
     */
    Function1<? super BrokerPermissionTypeEntity, Unit> listener;

    public BrokerAdapter(ArrayList<BrokerPermissionTypeEntity> items, Function1<? super BrokerPermissionTypeEntity, Unit> listener)
    {
        super();
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.items = items;
        this.listener = listener;
        return;
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        // Overwritten on each call, so it holds the context of the most recent parent.
        this.context = context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            context = null;
        }
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate(mob.banking.android.R.layout.view_broker_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new BrokerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BrokerPermissionTypeEntity entity;
        BrokerViewHolder viewHolder = (BrokerViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "");
        // A failure while binding, such as a position outside the list, is logged and swallowed,
        // so the holder keeps whatever text it showed before.
        try {
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "");
            entity = ((BrokerPermissionTypeEntity) item);
            viewHolder.titleView.setText(entity.getTitle());
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getQualifiedName();
            e.getMessage();
            ErrorLogger.log();
        }
        return;
    }

    public final class BrokerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BrokerAdapter outer;
        private androidx.cardview.widget.CardView cardView;
        TextView titleView;

        public BrokerViewHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "");
            this.outer = BrokerAdapter.this;
            View root = itemView.findViewById(mob.banking.android.R.id.root_layout);
            Intrinsics.checkNotNullExpressionValue(root, "");
            this.cardView = ((androidx.cardview.widget.CardView) root);
            View name = itemView.findViewById(mob.banking.android.R.id.broker_name);
            Intrinsics.checkNotNullExpressionValue(name, "");
            this.titleView = ((TextView) name);
            // Only the card root gets this listener, which is why onClick ignores every other
            // view.
            this.cardView.setOnClickListener(this);
            // The font is loaded from application assets each time a holder is created, then
            // handed to UiUtils.applyTypeface with the card as the root view.
            Typeface typeface = Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf");
            UiUtils.applyTypeface(this.cardView, typeface);
            return;
        }

        @Override
        public final void onClick(View view)
        {
            Intrinsics.checkNotNullParameter(view, "");
            if (Intrinsics.areEqual(view, this.cardView)) {
                Function1 callback = this.outer.listener;
                // getLayoutPosition indexes the same list used for binding, so the entity passed
                // on matches the row as currently laid out.
                Object item = this.outer.items.get(this.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(item, "");
                callback.invoke(item);
            }
            return;
        }
    }
}
