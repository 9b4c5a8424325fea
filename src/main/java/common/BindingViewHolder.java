package common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder whose itemView is the root of a data-binding layout.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set in this class; it stays null until something assigns it.
     */
    public ListItemActions.Listener callback;
    public final ViewDataBinding binding;
    /** The same binding, as the holders that name it dataBinding read it. */
    public final ViewDataBinding dataBinding;
    /** Told when a row is clicked; set by the adapter that makes the holder, null until then. */
    public ListItemActions.Listener itemClickListener;

    /**
     * Subclasses fill the views from the item and its position.
     */
    public abstract void bind(Context context, Object obj, int i);

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.dataBinding = binding;
    }
}
