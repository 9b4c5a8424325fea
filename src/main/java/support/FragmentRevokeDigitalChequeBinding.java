package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_revoke_digital_cheque (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (RevokeDigitalChequeFragment: the cheque's
 * rows, the revoke button) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRevokeDigitalChequeBinding extends ViewDataBinding {
    public final View headerButton;
    public final ActionButtonBinding revokeButton;
    public final mobile.banking.view.ResponsiveTextRowComponent depositNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent sayadIdField;
    public final mobile.banking.view.ResponsiveTextRowComponent seriesNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent serialNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent chequeTypeField;
    public final mobile.banking.view.ResponsiveTextRowComponent chequeMediaField;

    public FragmentRevokeDigitalChequeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerButton = root.findViewById(R.id.header_button);
        this.revokeButton = new ActionButtonBinding(root.findViewById(R.id.revoke_button));
        this.depositNumberField = root.findViewById(R.id.deposit_number_field);
        this.sayadIdField = root.findViewById(R.id.sayad_id_field);
        this.seriesNumberField = root.findViewById(R.id.series_number_field);
        this.serialNumberField = root.findViewById(R.id.serial_number_field);
        this.chequeTypeField = root.findViewById(R.id.cheque_type_field);
        this.chequeMediaField = root.findViewById(R.id.cheque_media_field);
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
