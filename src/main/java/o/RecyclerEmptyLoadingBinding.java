/*
 * Base binding for a layout that combines a RecyclerView with an empty-state message and a loading
 * and retry view. Each view is a final field, set once by a subclass constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerEmptyLoadingBinding extends ViewDataBinding {

    public final EmptyMessageWithImageView emptyMessage;

    public final LoadingTryAgainView loadingTryAgain;

    public final RecyclerView recyclerView;


    protected RecyclerEmptyLoadingBinding(Object _bindingComponent, View _root, EmptyMessageWithImageView emptyMessage,
                                          LoadingTryAgainView loadingTryAgain,RecyclerView recyclerView) {
        // 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.emptyMessage = emptyMessage;
        this.loadingTryAgain = loadingTryAgain;
        this.recyclerView=recyclerView;
    }
}
