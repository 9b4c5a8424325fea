package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Views of the layout that BouncedChequeBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class BouncedChequeBindingBase extends ViewDataBinding {
    public final RecyclerView bouncedChequeRecycler;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;

    protected BouncedChequeBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView bouncedChequeRecycler, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryLayout) {
        super(bindingComponent, root, 0);
        this.bouncedChequeRecycler = bouncedChequeRecycler;
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
    }
}
