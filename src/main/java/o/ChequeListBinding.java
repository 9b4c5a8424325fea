package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Views of the layout that ChequeListBindingImpl binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class ChequeListBinding extends ViewDataBinding {
    public final RecyclerView chequeRecyclerView;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;

    protected ChequeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView chequeRecyclerView, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryLayout) {
        super(bindingComponent, root, 0);
        this.chequeRecyclerView = chequeRecyclerView;
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
    }
}
