package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;

/**
 * Binding of the layout layout_horizontal_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (BillPaymentListFragment, TopBillsFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class LayoutHorizontalListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public LayoutHorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleText = root.findViewById(R.id.titleText);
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
