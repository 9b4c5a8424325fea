package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.LayoutEmptyView;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_transfer_ceiling; TransferCeilingActivity and TransferCeilingOfflineRequestsActivity, which
 * fill its list): the binding of the transfer ceiling list screens: the header with the filter button, the
 * empty/loading view and the content layout holding the list, with no variables to bind.
 */
public class InstallmentListBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final Button filterButton;
    public final LayoutEmptyView emptyView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    public InstallmentListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
