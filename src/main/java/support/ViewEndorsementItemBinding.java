package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_endorsement_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (EndorsementInfoAdapter) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewEndorsementItemBinding extends ViewDataBinding {
    public final TextView issuerNameText;
    public final TextView issuerNationalNumberText;
    public final TextView issuerAddressText;
    public final TextView issuerPhoneText;
    public final TextView recipientNameText;
    public final TextView recipientNationalNumberText;
    public final TextView recipientAddressText;
    public final TextView recipientPhoneText;

    public ViewEndorsementItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.issuerNameText = root.findViewById(R.id.issuer_name_text);
        this.issuerNationalNumberText = root.findViewById(R.id.issuer_national_number_text);
        this.issuerAddressText = root.findViewById(R.id.issuer_address_text);
        this.issuerPhoneText = root.findViewById(R.id.issuer_phone_text);
        this.recipientNameText = root.findViewById(R.id.recipient_name_text);
        this.recipientNationalNumberText = root.findViewById(R.id.recipient_national_number_text);
        this.recipientAddressText = root.findViewById(R.id.recipient_address_text);
        this.recipientPhoneText = root.findViewById(R.id.recipient_phone_text);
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
