package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_details_register_digital_cheque (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailsRegisterDigitalChequeFragment's info and share layouts) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewDetailsRegisterDigitalChequeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout detailsInfoLayout;
    public final View accountOwnersTitle;
    public final android.widget.LinearLayout accountOwnersLayout;
    public final View signersTitle;
    public final android.widget.LinearLayout signersLayout;

    public ViewDetailsRegisterDigitalChequeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.detailsInfoLayout = root.findViewById(mob.banking.android.R.id.details_info_layout);
        this.accountOwnersTitle = root.findViewById(mob.banking.android.R.id.account_owners_title);
        this.accountOwnersLayout = root.findViewById(mob.banking.android.R.id.account_owners_layout);
        this.signersTitle = root.findViewById(mob.banking.android.R.id.signers_title);
        this.signersLayout = root.findViewById(mob.banking.android.R.id.signers_layout);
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
