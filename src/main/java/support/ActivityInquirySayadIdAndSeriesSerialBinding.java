package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (InquirySayadIDAndSeriesSerialActivity; DataBinderMapperImpl makes it for the
 * layout activity_inquiry_sayad_id_and_series_serial): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityInquirySayadIdAndSeriesSerialBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;

    public ActivityInquirySayadIdAndSeriesSerialBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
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
