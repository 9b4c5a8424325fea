package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.StatusTextView;

/**
 * Binding of the layout promissory_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryInquiryAdapter) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class PromissoryItemBinding extends ViewDataBinding {
    public final View itemLayout;
    public final TextView creationDateText;
    public final TextView recipientNameText;
    public final TextView amountText;
    public final StatusTextView statusText;

    public PromissoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.creationDateText = root.findViewById(R.id.creation_date_text);
        this.recipientNameText = root.findViewById(R.id.recipient_name_text);
        this.amountText = root.findViewById(R.id.amount_text);
        this.statusText = root.findViewById(R.id.promissory_status_text);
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
