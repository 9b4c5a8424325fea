package support;

import android.view.View;
import android.widget.EditText;
import mobile.banking.view.LevelNavigationLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_promissory_inquiry (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryInquiryFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPromissoryInquiryBinding extends ViewDataBinding {
    public final View toolbar;
    public final LevelNavigationLayout levelNavigation;
    public final EditText inquiryIdField;
    public final EditText nationalCodeField;
    /** The names that PromissoryInquiryFragment reads for the two fields, and its submit button row. */
    public final EditText inquiryIdInput;
    public final EditText nationalCodeInput;
    public final ViewButtonWithProgressBinding submitButton;

    public FragmentPromissoryInquiryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.inquiryIdField = root.findViewById(R.id.inquiry_id_field);
        this.nationalCodeField = root.findViewById(R.id.national_code_field);
        this.inquiryIdInput = inquiryIdField;
        this.nationalCodeInput = nationalCodeField;
        this.submitButton = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.submit_button));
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
