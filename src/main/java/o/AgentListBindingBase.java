package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;

/**
 * Views of the layout that AgentListBindingImpl binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class AgentListBindingBase extends ViewDataBinding {
    public final RecyclerView agentListRecyclerView;
    public final Button buttonAddAgent;
    public final LinearLayout emptyLayout;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;
    public final CustomSearchView searchLayout;

    protected AgentListBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView agentListRecyclerView, Button buttonAddAgent, LinearLayout emptyLayout, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryLayout, CustomSearchView searchLayout) {
        super(bindingComponent, root, 0);
        this.agentListRecyclerView = agentListRecyclerView;
        this.buttonAddAgent = buttonAddAgent;
        this.emptyLayout = emptyLayout;
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
        this.searchLayout = searchLayout;
    }
}
