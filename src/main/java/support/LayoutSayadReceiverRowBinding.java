package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (SayadReceiverViewHolder; DataBinderMapperImpl makes it for the
 * layout layout_sayad_receiver_row): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class LayoutSayadReceiverRowBinding extends ViewDataBinding {
    public final View selectButton;

    public LayoutSayadReceiverRowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.selectButton = root.findViewById(R.id.select_button);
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
