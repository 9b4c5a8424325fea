/*
 * Abstract binding that holds the views of a list screen: a RecyclerView, a loading view with
 * retry, an empty-message view and an optional title TextView. Both constructors pass zero as the
 * observable field count to ViewDataBinding and differ only in whether a title view is supplied.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LoadingTryAgainView loadingView;
    public final EmptyMessageWithImageView emptyView;
    public final TextView titleView;

    protected RecyclerListBinding(Object bindingComponent, View view, RecyclerView recyclerView, EmptyMessageWithImageView emptyMessageWithImageView, LoadingTryAgainView loadingTryAgainView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyMessageWithImageView;
        this.loadingView = loadingTryAgainView;
        // This constructor has no title view, so code using it must handle titleView being null.
        this.titleView = null;
    }

    protected RecyclerListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, EmptyMessageWithImageView emptyMessageWithImageView, LoadingTryAgainView loadingTryAgainView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.emptyView = emptyMessageWithImageView;
        this.loadingView = loadingTryAgainView;
    }
}
