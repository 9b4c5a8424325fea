package support;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.LayoutEmptyView;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_internet_package_list; InternetPackageListActivity, which fills it): the binding of the
 * internet package list: the duration chooser, the loading/empty view and the list of packages, with no
 * variables to bind.
 */
public class ActivityInternetPackageListBinding extends ViewDataBinding {
    public final TextView durationView;
    public final LayoutEmptyView loadingView;
    public final RecyclerView packageList;

    public ActivityInternetPackageListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.durationView = root.findViewById(R.id.durationView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.packageList = root.findViewById(R.id.packageList);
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
