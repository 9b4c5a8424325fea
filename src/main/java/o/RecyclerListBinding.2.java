package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Holds the list, title, empty-state and loading views of one layout.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected RecyclerListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, EmptyMessageWithImageView emptyMessageWithImageView, LoadingTryAgainView loadingTryAgainView) {
        // 0 observed fields: this binding never rebinds on a field change.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.emptyView = emptyMessageWithImageView;
        this.loadingView = loadingTryAgainView;
    }
}
