package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Views of the layout that AgentsListBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class BaseLoadingBinding extends ViewDataBinding {
    public final RecyclerView agentsListRv;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;

    protected BaseLoadingBinding(DataBindingComponent bindingComponent, View root, RecyclerView agentsListRv, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryLayout) {
        super(bindingComponent, root, 0);
        this.agentsListRv = agentsListRv;
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
    }
}
