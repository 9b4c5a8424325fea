package support;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

/**
 * Binding of the layout fragment_register_promissory_details (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (RegisterPromissoryDetailsFragment and
 * ConfirmPromissoryDetailsFragment) read: the note's rows, their copies in the share layout, the status views, the
 * sections of its parties (issuer, recipient, guarantors, endorsements, each twice), the step bar and the confirm button;
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryDetailsBinding extends ViewDataBinding {
    public final ResponsiveTextRowComponent layoutAmount;
    public final ResponsiveTextRowComponent layoutUniqueNumber;
    public final ResponsiveTextRowComponent layoutDueDate;
    public final ResponsiveTextRowComponent layoutIssueDate;
    public final ResponsiveTextRowComponent layoutPayTo;
    public final ResponsiveTextRowComponent layoutDescription;
    public final ResponsiveTextRowComponent layoutRole;
    public final ResponsiveTextRowComponent shareLayoutAmount;
    public final ResponsiveTextRowComponent shareLayoutUniqueNumber;
    public final ResponsiveTextRowComponent shareLayoutDueDate;
    public final ResponsiveTextRowComponent shareLayoutIssueDate;
    public final ResponsiveTextRowComponent shareLayoutPayTo;
    public final ResponsiveTextRowComponent shareLayoutDescription;
    public final ResponsiveTextRowComponent shareLayoutRole;
    public final View layoutStatus;
    public final StatusTextView layoutStatusView;
    public final View shareStatus;
    public final StatusTextView shareStatusView;
    public final PromissoryInfoView layoutIssuer;
    public final PromissoryInfoView layoutIssuerNN;
    public final PromissoryInfoView layoutRecipient;
    public final PromissoryInfoView layoutRecipientNN;
    public final PromissoryInfoView layoutGuarantors;
    public final PromissoryInfoView layoutGuarantorsNN;
    public final PromissoryInfoView layoutEndorsements;
    public final PromissoryInfoView layoutEndorsementsNN;
    public final LevelNavigationLayout levelNavigation;
    public final Button confirmButton;

    public FragmentRegisterPromissoryDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutAmount = root.findViewById(R.id.layout_amount);
        this.layoutUniqueNumber = root.findViewById(R.id.layout_unique_number);
        this.layoutDueDate = root.findViewById(R.id.layout_due_date);
        this.layoutIssueDate = root.findViewById(R.id.layout_issue_date);
        this.layoutPayTo = root.findViewById(R.id.layout_pay_to);
        this.layoutDescription = root.findViewById(R.id.layout_description);
        this.layoutRole = root.findViewById(R.id.layout_role);
        this.shareLayoutAmount = root.findViewById(R.id.share_layout_amount);
        this.shareLayoutUniqueNumber = root.findViewById(R.id.share_layout_unique_number);
        this.shareLayoutDueDate = root.findViewById(R.id.share_layout_due_date);
        this.shareLayoutIssueDate = root.findViewById(R.id.share_layout_issue_date);
        this.shareLayoutPayTo = root.findViewById(R.id.share_layout_pay_to);
        this.shareLayoutDescription = root.findViewById(R.id.share_layout_description);
        this.shareLayoutRole = root.findViewById(R.id.share_layout_role);
        this.layoutStatus = root.findViewById(R.id.layout_status);
        this.layoutStatusView = root.findViewById(R.id.layout_status_view);
        this.shareStatus = root.findViewById(R.id.share_status);
        this.shareStatusView = root.findViewById(R.id.share_status_view);
        this.layoutIssuer = root.findViewById(R.id.layout_issuer);
        this.layoutIssuerNN = root.findViewById(R.id.layout_issuer_nn);
        this.layoutRecipient = root.findViewById(R.id.layout_recipient);
        this.layoutRecipientNN = root.findViewById(R.id.layout_recipient_nn);
        this.layoutGuarantors = root.findViewById(R.id.layout_guarantors);
        this.layoutGuarantorsNN = root.findViewById(R.id.layout_guarantors_nn);
        this.layoutEndorsements = root.findViewById(R.id.layout_endorsements);
        this.layoutEndorsementsNN = root.findViewById(R.id.layout_endorsements_nn);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.confirmButton = root.findViewById(R.id.confirm_button);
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
