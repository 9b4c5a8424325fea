package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_pichak_cheque_accept_reception (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PichakChequeAcceptReceptionFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPichakChequeAcceptReceptionBinding extends ViewDataBinding {
    public final View informationLayout;
    public final View shareInformation;
    public final View resultHeader;
    public final View receiptSection;
    public final View chequeSection;
    public final View actionBar;
    public final View titleRow;
    public final View dueDateRow;
    public final View result;
    public final View bankRow;
    public final View statusRow;
    public final View descriptionRow;
    public final View beneficiaryRow;
    public final View nationalCodeRow;

    public FragmentPichakChequeAcceptReceptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.informationLayout = root.findViewById(R.id.information_layout);
        this.shareInformation = root.findViewById(R.id.share_information);
        this.resultHeader = root.findViewById(R.id.result_header);
        this.receiptSection = root.findViewById(R.id.receipt_section);
        this.chequeSection = root.findViewById(R.id.cheque_section);
        this.actionBar = root.findViewById(R.id.action_bar);
        this.titleRow = root.findViewById(R.id.title_row);
        this.dueDateRow = root.findViewById(R.id.due_date_row);
        this.result = root.findViewById(R.id.result);
        this.bankRow = root.findViewById(R.id.bank_row);
        this.statusRow = root.findViewById(R.id.status_row);
        this.descriptionRow = root.findViewById(R.id.description_row);
        this.beneficiaryRow = root.findViewById(R.id.beneficiary_row);
        this.nationalCodeRow = root.findViewById(R.id.national_code_row);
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
