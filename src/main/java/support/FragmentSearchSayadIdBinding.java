package support;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_search_sayad_id (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (InquiryDigitalChequeRevokeFragment,
 * SearchSayadIdFragment: the Sayad id and reference number rows, the choice between them and the continue button) read, each bound by id on the root; it has no
 * variables and observes nothing.
 */
public class FragmentSearchSayadIdBinding extends ViewDataBinding {
    public final View searchLayout;
    public final ActionButtonBinding showButton;
    public final CheckBox checkBox;
    public final mobile.banking.view.InputRowComponent layoutSayadId;
    public final mobile.banking.view.InputRowComponent layoutReferenceNumber;

    public FragmentSearchSayadIdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchLayout = root.findViewById(R.id.search_layout);
        this.showButton = new ActionButtonBinding(root.findViewById(R.id.show_button));
        this.checkBox = root.findViewById(R.id.check_box);
        this.layoutSayadId = root.findViewById(R.id.layout_sayad_id);
        this.layoutReferenceNumber = root.findViewById(R.id.layout_reference_number);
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
