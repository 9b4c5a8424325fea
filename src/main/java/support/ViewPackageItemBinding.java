package support;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import o.InternetPackageViewModel;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * view_package_item; InternetPackageViewHolder, which binds a package's o.InternetPackageViewModel to it
 * as variable 7): a row of the internet package list: the package's text, price and status.
 */
public class ViewPackageItemBinding extends ViewDataBinding {
    /** The variable id of the row's view model. */
    public static final int VARIABLE_VIEW_MODEL = 7;

    public final TextView textPackageDescription;
    public final TextView textPackageAmount;
    public final TextView textPackageStatus;
    public InternetPackageViewModel viewModel;

    public ViewPackageItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.textPackageDescription = root.findViewById(R.id.textPackageDescription);
        this.textPackageAmount = root.findViewById(R.id.textPackageAmount);
        this.textPackageStatus = root.findViewById(R.id.textPackageStatus);
    }

    @Override
    protected void executeBindings() {
        if (viewModel != null) {
            textPackageDescription.setText(viewModel.getDescription());
            textPackageAmount.setText(viewModel.getAmount());
            textPackageStatus.setText(viewModel.getStatus());
        }
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        viewModel = (InternetPackageViewModel) value;
        executeBindings();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
