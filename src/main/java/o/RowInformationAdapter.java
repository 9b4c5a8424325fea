/*
 * Generic base for RecyclerView lists of information rows that share one data-bound row layout.
 * onCreateViewHolder inflates that layout, applies a font asset through the current activity and
 * asks the subclass's createHolder for a BaseHolder. onBindViewHolder passes each non-null item to
 * that holder's bind and then sets the divider's visibility. Subclasses supply createHolder and a
 * BaseHolder with a bind method, and fill the public items list.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import o.onGlobalLayout;

public abstract class RowInformationAdapter<ModelClass> extends RecyclerView.Adapter {
    /**
     * The reference is final but the contents can change. Callers add items and must notify the
     * adapter themselves.
     */
    public final ArrayList<ModelClass> items = new ArrayList<>();

    /**
     * Called once per new row with the inflated binding and the parent's context.
     */
    public abstract BaseHolder<ModelClass> createHolder(LayoutRowInformationItemBinding layoutRowInformationItemBinding, Context context);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseHolder baseHolder = (BaseHolder) viewHolder;
        Object obj = this.items.get(i);
        // A null item skips bind, so the holder keeps the values it showed before.
        if (obj != null) {
            baseHolder.bind(obj);
        }
        // The last row has no divider.
        if (onGlobalLayout.asInterface((List) this.items) == i) {
            // The literals 8 and 0 are View.GONE and View.VISIBLE.
            baseHolder.binding.divider.setVisibility(8);
        } else {
            baseHolder.binding.divider.setVisibility(0);
        }
    }

    /**
     * Holds the row binding so the adapter can toggle its divider; subclasses implement bind to
     * fill the row.
     */
    public static abstract class BaseHolder<ModelClass> extends RecyclerView.ViewHolder {
        private final Context context;
        final LayoutRowInformationItemBinding binding;

        public abstract void bind(ModelClass modelClass);

        public BaseHolder(LayoutRowInformationItemBinding layoutRowInformationItemBinding, Context context) {
            super(layoutRowInformationItemBinding.getRoot());
            this.binding = layoutRowInformationItemBinding;
            this.context = context;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutRowInformationItemBinding layoutRowInformationItemBinding = (LayoutRowInformationItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_row_information_item, viewGroup, false);
        View root = layoutRowInformationItemBinding.getRoot();
        ViewHelper.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // The holder receives the parent's context, not the static current activity.
        Context context = viewGroup.getContext();
        return createHolder(layoutRowInformationItemBinding, context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
