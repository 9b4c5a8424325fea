package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_add_agent_bottom_sheet (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (AddAgentBottomSheet) read (its add button is the included view_action_button),
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewAddAgentBottomSheetBinding extends ViewDataBinding {
    public final EditText editText;
    public final ActionButtonBinding addButton;
    public final CheckBox termsCheckBox;
    public final TextView termsText;

    public ViewAddAgentBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.editText = root.findViewById(R.id.edit_text);
        this.addButton = new ActionButtonBinding(root.findViewById(R.id.addButton));
        this.termsCheckBox = root.findViewById(R.id.termsCheckBox);
        this.termsText = root.findViewById(R.id.terms_text);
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
