/*
 * RecyclerView adapter that inflates data-binding layouts and wraps each binding in a view holder
 * built by reflection through the holder's constructor that takes a ViewDataBinding.
 * getItemViewType reads the type from TypedItem or ViewTypeProvider items and uses 0 otherwise.
 * onCreateViewHolder turns that type into a layout. When a holder class is given, it indexes
 * layoutIds with the type. Otherwise it finds a LayoutSpec in the item list. onBindViewHolder
 * passes each item to its holder, unwrapping TypedItem first, and every holder created gets the
 * shared ItemBinder.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.banking.activity.GeneralActivity;

public final class BindingAdapter extends RecyclerView.Adapter {
    private int selectedPosition = -1;
    private Context context;
    /**
     * Copied into each new holder, and null when the four-argument constructor is used.
     */
    private ItemBinder listener;
    /**
     * When viewClass is set, the view type indexes this array directly, so types must run from 0
     * to length minus 1. A larger type throws, and that exception is wrapped below.
     */
    private int[] layoutIds;
    private List items = null;
    /**
     * When non-null, every view type uses this one holder class. When null, items must also hold
     * LayoutSpec entries that give the layout and holder class per type.
     */
    private Class<?> viewClass = null;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // May return null when no spec matches; inflation failures are rethrown.
        return inflateViewHolder(viewGroup, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // A failure while binding is caught here and not passed on to RecyclerView.
        try {
            Object item = this.items.get(i);
            // The holder gets only the wrapped data, which matches getItemViewType reading the
            // wrapper's own viewType.
            if (item instanceof TypedItem) {
                holder.bind(this.context, ((TypedItem) item).data, i);
            } else {
                holder.bind(this.context, this.items.get(i), i);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled((BindingViewHolder) viewHolder);
    }

    public BindingAdapter(Context context, List list, Class<?> cls, ItemBinder itemBinder, int... iArr) {
        this.viewClass = cls;
        this.context = context;
        this.listener = itemBinder;
        this.items = list;
        this.layoutIds = iArr;
    }

    public BindingAdapter(Context context, List list, Class<?> cls, int... iArr) {
        this(context, list, cls, null, iArr);
    }

    private BindingViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        BindingViewHolder holder = null;
        try {
            Class<?> cls = this.viewClass;
            if (cls != null) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), this.layoutIds[i], viewGroup, false);
                // Applies a font loaded from the current activity's assets to the whole inflated
                // tree. This needs GeneralActivity.currentActivity to be set, and any failure here
                // ends in the RuntimeException below.
                UiUtils.applyTypeface((ViewGroup) binding.getRoot(), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
                holder = (BindingViewHolder) cls.getConstructor(ViewDataBinding.class).newInstance(binding);
                holder.listener = this.listener;
            } else {
                List list = this.items;
                // The lookup uses List.indexOf, so which entry matches the view type depends on
                // LayoutSpec.equals against a spec built from that type.
                int iIndexOf = list.indexOf(new LayoutSpec(i));
                if (iIndexOf != -1) {
                    LayoutSpec layoutSpec = (LayoutSpec) list.get(iIndexOf);
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutSpec.layoutId, viewGroup, false);
                    BindingViewHolder specHolder = (BindingViewHolder) layoutSpec.holderClass.getConstructor(ViewDataBinding.class).newInstance(binding);
                    specHolder.listener = this.listener;
                    return specHolder;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            throw new RuntimeException("Failed to create view holder for view type " + i, e);
        }
        // null when no spec matched.
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        Object obj = this.items.get(i);
        // An item that is neither wrapper nor provider gets type 0, which in layoutIds mode
        // selects layoutIds[0].
        return obj instanceof TypedItem ? ((TypedItem) obj).viewType : obj instanceof ViewTypeProvider ? ((ViewTypeProvider) obj).getViewType() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public interface ItemBinder {
        void onItemAction(View view, int i);
    }
}
