package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.RelativeLayoutWithLogo;

/**
 * Views of the layout that TransferChainBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class TransferChainBindingBase extends ViewDataBinding {
    public final RecyclerView transferChainRecyclerView;

    protected TransferChainBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView transferChainRecyclerView) {
        super(bindingComponent, root, 0);
        this.transferChainRecyclerView = transferChainRecyclerView;
    }
}
