/*
 * Abstract data-binding base for a list screen. It exposes a RecyclerView, an empty-message view
 * with an image and a loading view with a try-again option as public final fields, each set once
 * by the constructor. The 0 passed to the superclass means it tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListWithEmptyStateBinding extends ViewDataBinding {
    public final EmptyMessageWithImageView emptyMessageView;
    public final LoadingTryAgainView loadingTryAgainView;
    public final RecyclerView recyclerView;

    protected ListWithEmptyStateBinding(Object obj, View view, RecyclerView recyclerView2, EmptyMessageWithImageView emptyMessageWithImageView, LoadingTryAgainView loadingTryAgainView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
        this.emptyMessageView = emptyMessageWithImageView;
        this.loadingTryAgainView = loadingTryAgainView2;
    }
}
