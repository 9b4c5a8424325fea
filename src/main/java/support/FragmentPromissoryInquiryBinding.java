package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_promissory_inquiry (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryInquiryFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPromissoryInquiryBinding extends ViewDataBinding {
    public final View toolbar;
    public final View levelNavigation;
    public final TextView inquiryIdField;
    public final TextView nationalCodeField;

    public FragmentPromissoryInquiryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.inquiryIdField = root.findViewById(R.id.inquiry_id_field);
        this.nationalCodeField = root.findViewById(R.id.national_code_field);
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
