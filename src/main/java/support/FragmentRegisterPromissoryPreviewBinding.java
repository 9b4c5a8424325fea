package support;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_register_promissory_preview (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryPreviewFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryPreviewBinding extends ViewDataBinding {
    public final View signatureSection;
    public final View levelNavigation;
    public final View headerRow;
    public final View descriptionRow;
    public final View dueDateRow;
    public final View issuerRow;
    public final TextRowComponent issuerIdRow;
    public final View issuerPhoneRow;
    public final View issuerDetails;
    public final TextRowComponent recipientIdRow;
    public final View recipientPhoneRow;
    public final View promissoryIdRow;
    public final View statusRow;
    public final CheckBox termsCheckBox;
    public final View nextButton;
    public final View submitButton;

    public FragmentRegisterPromissoryPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.signatureSection = root.findViewById(R.id.signature_section);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.headerRow = root.findViewById(R.id.header_row);
        this.descriptionRow = root.findViewById(R.id.description_row);
        this.dueDateRow = root.findViewById(R.id.due_date_row);
        this.issuerRow = root.findViewById(R.id.issuer_row);
        this.issuerIdRow = root.findViewById(R.id.issuer_id_row);
        this.issuerPhoneRow = root.findViewById(R.id.issuer_phone_row);
        this.issuerDetails = root.findViewById(R.id.issuer_details);
        this.recipientIdRow = root.findViewById(R.id.recipient_id_row);
        this.recipientPhoneRow = root.findViewById(R.id.recipient_phone_row);
        this.promissoryIdRow = root.findViewById(R.id.promissory_id_row);
        this.statusRow = root.findViewById(R.id.status_row);
        this.termsCheckBox = root.findViewById(R.id.termsCheckBox);
        this.nextButton = root.findViewById(R.id.next_button);
        this.submitButton = root.findViewById(R.id.submitButton);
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
