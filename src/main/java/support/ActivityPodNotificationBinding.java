package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;

/**
 * Binding of the layout activity_pod_notification (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PodNotificationActivity) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ActivityPodNotificationBinding extends ViewDataBinding {
    public final RecyclerView notificationRecyclerView;
    public final View emptyLayout;

    public ActivityPodNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.notificationRecyclerView = root.findViewById(R.id.notification_recycler_view);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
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
