package support;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;

/**
 * Binding of the layout view_due_date (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of ViewDueDateBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class ViewDueDateBinding extends o.ViewDueDateBinding {
    public ViewDueDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.image_view), root.findViewById(R.id.tv_due_date), root.findViewById(R.id.ll_container), root.findViewById(R.id.tv_footer));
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
