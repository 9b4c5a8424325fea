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

    /**
     * Subclasses fill the views from the item and its position.
     */
    public abstract void bind(Context context, Object obj, int i);

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
