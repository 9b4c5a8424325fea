package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Views of the layout that BrokerDialogBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class BrokerDialogBindingBase extends ViewDataBinding {
    public final RecyclerView brokerListRecycler;
    public final LoadingTryAgainView brokerLoading;
    public final TextView brokerTitleDialog;

    protected BrokerDialogBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView brokerListRecycler, LoadingTryAgainView brokerLoading, TextView brokerTitleDialog) {
        super(bindingComponent, root, 0);
        this.brokerListRecycler = brokerListRecycler;
        this.brokerLoading = brokerLoading;
        this.brokerTitleDialog = brokerTitleDialog;
    }
}
