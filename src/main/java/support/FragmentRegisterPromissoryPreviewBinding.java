package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_register_promissory_preview (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (RegisterPromissoryPreviewFragment and
 * PromissoryGuaranteePreviewFragment) read: the step bar, the note's rows, the confirm box, the signature (ok) button row and
 * the other buttons, the guarantee's logo, info text and name section; each bound by id on the root. Its one variable, the
 * note's request answer (setResponse), fills the rows of the note: amount, due date, recipient name, description, issuer
 * name and national ids.
 */
public class FragmentRegisterPromissoryPreviewBinding extends ViewDataBinding {
    public final LevelNavigationLayout levelNavigation;
    public final TextRowComponent primaryRow;
    public final TextRowComponent secondaryRow;
    public final TextRowComponent directionRow;
    public final TextRowComponent descriptionRow;
    public final TextRowComponent issuerNameRow;
    public final TextRowComponent issuerNationalIdRow;
    public final TextRowComponent issuerPhoneRow;
    public final TextRowComponent recipientNationalIdRow;
    public final TextRowComponent recipientPhoneRow;
    public final TextRowComponent promissoryIdRow;
    public final TextRowComponent dateRow;
    public final CheckBox confirmCheckBox;
    public final ActionButtonBinding okButton;
    public final View secondaryButton;
    public final View extraButton;
    public final ImageView logoImage;
    public final TextView guarantorInfoText;
    public final NameSection nameSection;

    /** The name section (an included layout) and its name field. */
    public static final class NameSection {
        public final NameField nameField;

        NameSection(View root) {
            this.nameField = new NameField(root);
        }
    }

    public static final class NameField {
        public final TextView fullNameLabel;

        NameField(View root) {
            this.fullNameLabel = root.findViewById(R.id.full_name_label);
        }
    }

    public FragmentRegisterPromissoryPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.primaryRow = root.findViewById(R.id.primary_row);
        this.secondaryRow = root.findViewById(R.id.secondary_row);
        this.directionRow = root.findViewById(R.id.direction_row);
        this.descriptionRow = root.findViewById(R.id.description_row);
        this.issuerNameRow = root.findViewById(R.id.issuer_name_row);
        this.issuerNationalIdRow = root.findViewById(R.id.issuer_national_id_row);
        this.issuerPhoneRow = root.findViewById(R.id.issuer_phone_row);
        this.recipientNationalIdRow = root.findViewById(R.id.recipient_national_id_row);
        this.recipientPhoneRow = root.findViewById(R.id.recipient_phone_row);
        this.promissoryIdRow = root.findViewById(R.id.promissory_id_row);
        this.dateRow = root.findViewById(R.id.date_row);
        this.confirmCheckBox = root.findViewById(R.id.confirm_check_box);
        this.okButton = new ActionButtonBinding(root.findViewById(R.id.ok_button));
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.extraButton = root.findViewById(R.id.extra_button);
        this.logoImage = root.findViewById(R.id.logo_image);
        this.guarantorInfoText = root.findViewById(R.id.guarantor_info_text);
        this.nameSection = new NameSection(root.findViewById(R.id.name_section));
        setRootTag(root);
    }

    /** The note's request answer: its fields fill the rows of the note. */
    public void setResponse(PromissoryRequestResponseModel response) {
        PromissoryResponseInputModel input = response == null ? null : response.getInputModel();
        if (input == null) {
            return;
        }
        primaryRow.binding.valueText.setText(input.getAmount() == null ? null : mobile.banking.util.AppUtil.formatAmount(String.valueOf(input.getAmount())));
        secondaryRow.binding.valueText.setText(input.getDueDate());
        directionRow.binding.valueText.setText(input.getRecipientFullName());
        descriptionRow.binding.valueText.setText(input.getDescription());
        issuerNameRow.binding.valueText.setText(input.getIssuerFullName());
        issuerNationalIdRow.binding.valueText.setText(input.getIssuerNN());
        recipientNationalIdRow.binding.valueText.setText(input.getRecipientNN());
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
