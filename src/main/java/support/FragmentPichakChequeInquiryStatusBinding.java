package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_pichak_cheque_inquiry_status (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PichakChequeInquiryStatusFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPichakChequeInquiryStatusBinding extends ViewDataBinding {
    public final View submitLayout;
    public final CheckBox confirmCheckBox;
    public final TextView agentButton;
    public final TextView agentText;
    public final View toolbarBinding;
    public final View header;
    public final CheckBox otherRadio;

    public FragmentPichakChequeInquiryStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.submitLayout = root.findViewById(R.id.submit_layout);
        this.confirmCheckBox = root.findViewById(R.id.confirm_check_box);
        this.agentButton = root.findViewById(R.id.agent_button);
        this.agentText = root.findViewById(R.id.agent_text);
        this.toolbarBinding = root.findViewById(R.id.toolbar_binding);
        this.header = root.findViewById(R.id.header);
        this.otherRadio = root.findViewById(R.id.other_radio);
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
