package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * The binding of the layout fragment_close_deposit_list that
 * o.CloseDepositListFragment reads (its add button, list, empty view and loading/try-again view), as the data binding
 * compiler would make it; its implementation, the binder mapper's support.FragmentCloseDepositListBinding, hands it the
 * views in this order.
 */
public abstract class CloseDepositListBinding extends ViewDataBinding {
    public final Button addButton;
    public final RecyclerView recyclerView;
    public final EmptyMessageWithImageView emptyLayout;
    public final LoadingTryAgainView stateView;

    protected CloseDepositListBinding(DataBindingComponent bindingComponent, View root, Button addButton, RecyclerView recyclerView,
                                      EmptyMessageWithImageView emptyLayout, CardView filterLayout, LoadingTryAgainView stateView,
                                      TextView removeFilterText) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.stateView = stateView;
    }
}
