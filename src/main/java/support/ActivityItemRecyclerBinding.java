package support;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LayoutEmptyView;

/**
 * Binding of the layout activity_item_recycler (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (none besides the binder mapper) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ActivityItemRecyclerBinding extends ViewDataBinding {
    // the views that mobile.banking.activity.BaseRecyclerActivity and its merging-loan screens read
    public final View progress;
    public final View placeholder;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final LayoutEmptyView emptyView;
    public final Button payInstalmentButton;
    public final View headerLayout;
    public final View buttonLayout;
    public final Button actionButton;

    public ActivityItemRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progress = root.findViewById(R.id.progress);
        placeholder = root.findViewById(R.id.placeholder);
        contentView = root.findViewById(R.id.contentView);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        payInstalmentButton = root.findViewById(R.id.payInstalmentButton);
        headerLayout = root.findViewById(R.id.headerLayout);
        buttonLayout = root.findViewById(R.id.buttonLayout);
        actionButton = root.findViewById(R.id.actionButton);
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
