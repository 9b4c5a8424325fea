package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.ExpandableHeightRecyclerView;

/**
 * Binding of the layout activity_sayad_cheque_status (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (SayadChequeStatusActivity) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ActivitySayadChequeStatusBinding extends ViewDataBinding {
    public final View header;
    public final ExpandableHeightRecyclerView receiversList;

    public ActivitySayadChequeStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = root.findViewById(R.id.header);
        this.receiversList = root.findViewById(R.id.receivers_list);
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
