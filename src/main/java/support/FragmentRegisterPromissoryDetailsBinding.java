package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_register_promissory_details (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (RegisterPromissoryDetailsFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryDetailsBinding extends ViewDataBinding {
    public final View layoutAmount;
    public final View layoutUniqueNumber;
    public final View layoutDueDate;
    public final View layoutIssueDate;
    public final View layoutPayTo;
    public final View layoutDescription;
    public final View layoutRole;
    public final View layoutStatus;
    public final View layoutIssuer;
    public final View layoutIssuerNN;
    public final View layoutRecipient;
    public final View layoutRecipientNN;
    public final View layoutGuarantors;
    public final View layoutGuarantorsNN;
    public final View layoutEndorsements;
    public final View layoutEndorsementsNN;

    public FragmentRegisterPromissoryDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutAmount = root.findViewById(R.id.layout_amount);
        this.layoutUniqueNumber = root.findViewById(R.id.layout_unique_number);
        this.layoutDueDate = root.findViewById(R.id.layout_due_date);
        this.layoutIssueDate = root.findViewById(R.id.layout_issue_date);
        this.layoutPayTo = root.findViewById(R.id.layout_pay_to);
        this.layoutDescription = root.findViewById(R.id.layout_description);
        this.layoutRole = root.findViewById(R.id.layout_role);
        this.layoutStatus = root.findViewById(R.id.layout_status);
        this.layoutIssuer = root.findViewById(R.id.layout_issuer);
        this.layoutIssuerNN = root.findViewById(R.id.layout_issuer_n_n);
        this.layoutRecipient = root.findViewById(R.id.layout_recipient);
        this.layoutRecipientNN = root.findViewById(R.id.layout_recipient_n_n);
        this.layoutGuarantors = root.findViewById(R.id.layout_guarantors);
        this.layoutGuarantorsNN = root.findViewById(R.id.layout_guarantors_n_n);
        this.layoutEndorsements = root.findViewById(R.id.layout_endorsements);
        this.layoutEndorsementsNN = root.findViewById(R.id.layout_endorsements_n_n);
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
