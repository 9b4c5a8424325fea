package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;

/**
 * Binding of the layout view_deposit_source_component (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of o.DepositSourceBinding, which its caller (DepositSourceComponent) reads,
 * whose views it binds by id on the root (the ids that o.SourceInfoBinding, the other copy of this class, maps); it has no
 * variables and observes nothing.
 */
public class ViewDepositSourceComponentBinding extends o.DepositSourceBinding {
    public ViewDepositSourceComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.selectDeposit), root.findViewById(R.id.sourceInfo), root.findViewById(R.id.sourceTitle));
        setRootTag(root);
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
