package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_detail_report_digital_cheque_book (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailReportDigitalChequeBookFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDetailReportDigitalChequeBookBinding extends ViewDataBinding {
    public final TextRowComponent depositNumberField;
    public final TextRowComponent chequeBookTypeField;
    public final TextRowComponent pageCountField;
    public final TextRowComponent referenceNumberField;
    public final TextRowComponent requestDateField;
    public final TextRowComponent statusField;
    public final TextRowComponent committedDepositNumberRow;
    public final TextRowComponent chequeTypeRow;
    public final TextRowComponent chequeBookCountRow;
    public final mobile.banking.view.ResponsiveTextRowComponent requestCodeRow;
    public final TextRowComponent requestDateRow;
    public final TextRowComponent statusRow;

    public FragmentDetailReportDigitalChequeBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositNumberField = root.findViewById(R.id.deposit_number_field);
        this.chequeBookTypeField = root.findViewById(R.id.cheque_book_type_field);
        this.pageCountField = root.findViewById(R.id.page_count_field);
        this.referenceNumberField = root.findViewById(R.id.reference_number_field);
        this.requestDateField = root.findViewById(R.id.request_date_field);
        this.statusField = root.findViewById(R.id.status_field);
        this.committedDepositNumberRow = root.findViewById(R.id.committed_deposit_number_row);
        this.chequeTypeRow = root.findViewById(R.id.cheque_type_row);
        this.chequeBookCountRow = root.findViewById(R.id.cheque_book_count_row);
        this.requestCodeRow = root.findViewById(R.id.request_code_row);
        this.requestDateRow = root.findViewById(R.id.request_date_row);
        this.statusRow = root.findViewById(R.id.status_row);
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
