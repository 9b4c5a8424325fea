package support;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.InputRowComponent;

/**
 * Binding of the layout fragment_inquiry_cheque_transfer_chain (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (InquiryChequeTransferChainFragment, TransferChainInquiryFragment, TransferChainInquiryFragment$StateCallback) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentInquiryChequeTransferChainBinding extends ViewDataBinding {
    public final ViewButtonWithProgressBinding showButton;
    public final Button selectTypeChequeTopButton;
    public final InputRowComponent layoutSayadId;
    public final CustomSearchView header;
    public final TextView typeButton;
    public final View chequeInput;

    public FragmentInquiryChequeTransferChainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.showButton = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.show_button));
        this.selectTypeChequeTopButton = root.findViewById(R.id.select_type_cheque_top_button);
        this.layoutSayadId = root.findViewById(R.id.layout_sayad_id);
        this.header = root.findViewById(R.id.header);
        this.typeButton = root.findViewById(R.id.type_button);
        this.chequeInput = root.findViewById(R.id.cheque_input);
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
