package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (SayadPreviewReceiverViewHolder; DataBinderMapperImpl makes it for the
 * layout layout_sayad_preview_receiver_row): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class LayoutSayadPreviewReceiverRowBinding extends ViewDataBinding {
    public final View previewLayout;

    public LayoutSayadPreviewReceiverRowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.previewLayout = root.findViewById(R.id.preview_layout);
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
