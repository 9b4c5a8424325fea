package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListStateBinding extends ViewDataBinding {

    public final EmptyMessageWithImageView emptyView;

    public final LoadingTryAgainView loadingView;

    public final RecyclerView recyclerView;

    /**
     * The parameter order differs from the field order; the 0 passed on means no observable local
     * fields.
     */
    protected ListStateBinding(Object obj, View v, RecyclerView recyclerView,
                               EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingMessageView) {
        super(obj, v, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingMessageView;
    }

}
