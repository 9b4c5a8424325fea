package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_close_deposit_filter (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): o.FragmentDepositCloseFilterBinding with the views that its caller (o.DepositCloseFilterFragment)
 * reads, each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentCloseDepositFilterBinding extends o.FragmentDepositCloseFilterBinding {

    public FragmentCloseDepositFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_date_from), root.findViewById(R.id.txt_date_to),
                root.findViewById(R.id.layout_request_gateway), root.findViewById(R.id.layout_status), root.findViewById(R.id.btn_confirm));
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
