package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.List;

import common.BindingViewHolder;

/**
 * For its callers (the Sayad preview screens, the transfer-ceiling,
 * charge-report, internet-package and loan-request lists): a list adapter whose rows are
 * data-binding layouts bound by a view holder class given by the caller. Each row inflates the
 * given layout (the first of {@code layouts}, or the one of the row's view type), the holder is made
 * through its (ViewDataBinding) constructor and binds the row's item; a click on a row goes to the
 * listener with the row's position.
 */
public class CeilingAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /** Told of a click on a row; implement either name (onItemClick passes the click to onClick). */
    public interface CeilingClickListener extends common.ListItemActions.Listener {
        default void onItemClick(View view, int position) {
            onClick(view, position);
        }

        default void onClick(View view, int position) {
        }
    }

    public final Context context;
    public List items;
    public final Class<? extends BindingViewHolder> holderClass;
    public final CeilingClickListener listener;
    public final int[] layouts;

    public CeilingAdapter(Context context, List items, Class<? extends BindingViewHolder> holderClass,
                          CeilingClickListener listener, int[] layouts) {
        this.context = context;
        this.items = items;
        this.holderClass = holderClass;
        this.listener = listener;
        this.layouts = layouts;
    }

    public CeilingAdapter(Context context, List items, Class<? extends BindingViewHolder> holderClass, int[] layouts) {
        this(context, items, holderClass, null, layouts);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts[viewType >= 0 && viewType < layouts.length ? viewType : 0];
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        try {
            Constructor<? extends BindingViewHolder> constructor = holderClass.getConstructor(ViewDataBinding.class);
            BindingViewHolder holder = constructor.newInstance(binding);
            holder.itemClickListener = listener; // the holders whose own buttons report a click (the ceiling row's reduce and increase)
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("view holder " + holderClass.getName() + " can't be made", e);
        }
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // the row's click by default; a holder that binds its own (InternetPackageViewHolder: the package as the row's tag) sets it after
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        listener.onItemClick(view, current);
                    }
                }
            });
        }
        holder.bind(context, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
