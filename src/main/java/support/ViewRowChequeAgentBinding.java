package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;
import o.MenuPopupWindow$Api29Impl;

/**
 * Binding of the layout view_row_cheque_agent (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of MenuPopupWindow$Api29Impl, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class ViewRowChequeAgentBinding extends MenuPopupWindow$Api29Impl {
    public ViewRowChequeAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.barLayout), root.findViewById(R.id.status), root.findViewById(R.id.id_check), root.findViewById(R.id.debit_layout), root.findViewById(R.id.product_logo));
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
