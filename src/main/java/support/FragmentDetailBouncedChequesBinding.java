package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_detail_bounced_cheques (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailBouncedChequesFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDetailBouncedChequesBinding extends ViewDataBinding {
    public final mobile.banking.view.TextRowComponent chequeAmountField;
    public final mobile.banking.view.TextRowComponent bouncedAmountField;
    public final mobile.banking.view.ResponsiveTextRowComponent bouncedBranchNameField;
    public final mobile.banking.view.ResponsiveTextRowComponent branchCodeBouncedField;
    public final mobile.banking.view.ResponsiveTextRowComponent originBranchNameField;
    public final mobile.banking.view.TextRowComponent sayadIdField;
    public final mobile.banking.view.TextRowComponent serialNumberField;
    public final mobile.banking.view.TextRowComponent chequeDueField;
    public final mobile.banking.view.TextRowComponent bouncedDateField;
    public final mobile.banking.view.ResponsiveTextRowComponent ibanNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent channelKindField;
    public final mobile.banking.view.ResponsiveTextRowComponent bouncedReasonField;

    public FragmentDetailBouncedChequesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.chequeAmountField = root.findViewById(R.id.cheque_amount_field);
        this.bouncedAmountField = root.findViewById(R.id.bounced_amount_field);
        this.bouncedBranchNameField = root.findViewById(R.id.bounced_branch_name_field);
        this.branchCodeBouncedField = root.findViewById(R.id.branch_code_bounced_field);
        this.originBranchNameField = root.findViewById(R.id.origin_branch_name_field);
        this.sayadIdField = root.findViewById(R.id.sayad_id_field);
        this.serialNumberField = root.findViewById(R.id.serial_number_field);
        this.chequeDueField = root.findViewById(R.id.cheque_due_field);
        this.bouncedDateField = root.findViewById(R.id.bounced_date_field);
        this.ibanNumberField = root.findViewById(R.id.iban_number_field);
        this.channelKindField = root.findViewById(R.id.channel_kind_field);
        this.bouncedReasonField = root.findViewById(R.id.bounced_reason_field);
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
