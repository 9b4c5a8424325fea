package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (BrokerServiceActivity and its DestinationChangedCallback; DataBinderMapperImpl makes it for the
 * layout activity_broker_service): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityBrokerServiceBinding extends ViewDataBinding {
    public final View fragmentContainer;
    public final ToolbarBinding toolbar;

    public ActivityBrokerServiceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.toolbar = new ToolbarBinding(root);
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
