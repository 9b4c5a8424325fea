package support;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.ChequeInquiryReceiversViewModel;

/**
 * For its caller (SayadChequeInquiryReceiversActivity; DataBinderMapperImpl makes it for the
 * layout activity_cheque_inquiry_receivers): the Sayad ID row, the amount, the identification type and code, the due
 * date and the included button with progress; its variable is the screen's view model.
 */
public class ActivityChequeInquiryReceiversBinding extends ViewDataBinding {
    public final InputRowComponent sayadIdRow;
    public final AmountLayout amountRow;
    public final TextView typeField;
    public final AutoCompleteTextView idCodeEdit;
    public final TextView dueDateField;
    public final ViewButtonWithProgressBinding actionButtons;
    protected ChequeInquiryReceiversViewModel viewModel;

    public ActivityChequeInquiryReceiversBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        this.sayadIdRow = root.findViewById(R.id.sayadIdRow);
        this.amountRow = root.findViewById(R.id.amountRow);
        this.typeField = root.findViewById(R.id.typeField);
        this.idCodeEdit = root.findViewById(R.id.idCodeEdit);
        this.dueDateField = root.findViewById(R.id.dueDateField);
        this.actionButtons = new ViewButtonWithProgressBinding(component, root.findViewById(R.id.actionButtons));
        setRootTag(root);
    }

    public void setViewModel(ChequeInquiryReceiversViewModel viewModel) {
        this.viewModel = viewModel;
        // the id code field is bound two-way to the view model's idNumber (which its getValidationError checks)
        idCodeEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                viewModel.idNumber = s.toString();
            }
        });
    }

    public ChequeInquiryReceiversViewModel getViewModel() {
        return viewModel;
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
