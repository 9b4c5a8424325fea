package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (InquiryBouncedChequesActivity, DestinationLabelListener; DataBinderMapperImpl makes it for the
 * layout activity_inquiry_bounced_cheques): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityInquiryBouncedChequesBinding extends ViewDataBinding {
    public final View navHostContainer;
    public final ToolbarBinding toolbar;

    public ActivityInquiryBouncedChequesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.navHostContainer = root.findViewById(R.id.nav_host_container);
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
