/*
 * Holds the views of a layout with a recycler view, an empty-state view and a button. The
 * LinearLayout container is private, so only the other three are reachable from outside. The 0
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;

public abstract class EmptyRecyclerViewBinding extends ViewDataBinding {
    public final Button button;
    public final LayoutEmptyView emptyView;
    public final RecyclerView recyclerView;
    private LinearLayout container;

    protected EmptyRecyclerViewBinding(final Object o, final View view, final LayoutEmptyView emptyView, final LinearLayout container, final Button button, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.emptyView = emptyView;
        this.container = container;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
