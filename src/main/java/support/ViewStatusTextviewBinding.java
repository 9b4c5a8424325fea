package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;
import o.StatusTextviewBinding;

/**
 * Binding of the layout view_status_textview (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of StatusTextviewBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class ViewStatusTextviewBinding extends StatusTextviewBinding {
    public ViewStatusTextviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.status_layout), root.findViewById(R.id.status_text));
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
