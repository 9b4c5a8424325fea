package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_samat_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (none besides the binder mapper) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewSamatItemBinding extends ViewDataBinding {
    /** The row's views, named as o.LoanInquiryAdapter reads them. */
    public final mobile.banking.view.ResponsiveTextRowComponent statusContainer;
    public final android.widget.TextView requestType;
    public final View dateRow;
    public final android.widget.TextView dateText;
    public final android.widget.TextView bankName;
    public final android.widget.ImageView bankLogo;
    public final android.widget.ImageView typeIcon;

    public ViewSamatItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.statusContainer = root.findViewById(R.id.samat_item_status_container);
        this.requestType = root.findViewById(R.id.samat_item_request_type);
        this.dateRow = root.findViewById(R.id.samat_item_date_row);
        this.dateText = root.findViewById(R.id.samat_item_date_text);
        this.bankName = root.findViewById(R.id.samat_item_bank_name);
        this.bankLogo = root.findViewById(R.id.samat_item_bank_logo);
        this.typeIcon = root.findViewById(R.id.samat_item_type_icon);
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
