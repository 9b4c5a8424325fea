/*
 * Abstract binding base for a list screen that holds a RecyclerView, a loading-or-retry view and
 * an empty-state view. Both constructors pass 0 to ViewDataBinding and assign the same empty-state
 * instance to both emptyMessage and emptyView.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListStateBinding extends ViewDataBinding {

    public final EmptyMessageWithImageView emptyMessage;

    /**
     * Always the same object as emptyMessage, whichever constructor ran.
     */
    public final EmptyMessageWithImageView emptyView;

    public final LoadingTryAgainView loadingView;

    public final RecyclerView recyclerView;

    protected ListStateBinding(Object _bindingComponent, View _root, EmptyMessageWithImageView emptyMessage, LoadingTryAgainView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.emptyMessage = emptyMessage;
        this.emptyView = emptyMessage;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Sets the same fields as the first constructor but takes the recycler view first and the
     * empty view second.
     */
    protected ListStateBinding(Object obj, View v, RecyclerView recyclerView,
                               EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingMessageView) {
        super(obj, v, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyMessage = emptyView;
        this.loadingView = loadingMessageView;
    }
}
