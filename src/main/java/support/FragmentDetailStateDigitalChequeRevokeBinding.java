package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_detail_state_digital_cheque_revoke (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailStateDigitalChequeRevokeFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDetailStateDigitalChequeRevokeBinding extends ViewDataBinding {
    public final mobile.banking.view.StatusTextView statusTextview;
    public final mobile.banking.view.ResponsiveTextRowComponent sayadIdField;
    public final android.widget.LinearLayout statusLayout;

    public FragmentDetailStateDigitalChequeRevokeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.statusTextview = root.findViewById(R.id.status_textview);
        this.sayadIdField = root.findViewById(R.id.sayad_id_field);
        this.statusLayout = root.findViewById(R.id.status_layout);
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
