package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding base of the promissory list layout (for its one subclass, support.PromissoryListBinding):
 * the empty view (R.id.empty_view), the loading/try-again view (R.id.loading_try_layout) and the list
 * (R.id.promissoryListRv), in the order the subclass passes them.
 */
public abstract class PromissoryListBindingBase extends ViewDataBinding {
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;
    public final RecyclerView promissoryListRv;

    protected PromissoryListBindingBase(Object bindingComponent, View root, EmptyMessageWithImageView emptyView,
            LoadingTryAgainView loadingTryLayout, RecyclerView promissoryListRv) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
        this.promissoryListRv = promissoryListRv;
    }
}
