package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the recycler-list layout (for its one subclass, common.RecyclerListBinding):
 * holds the list (R.id.recycler_list, slot 1); the root ConstraintLayout is slot 0.
 */
public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    protected BaseRecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerList) {
        super(bindingComponent, root, 0);
        this.recyclerList = recyclerList;
    }
}
