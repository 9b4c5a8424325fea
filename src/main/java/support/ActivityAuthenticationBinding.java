package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout activity_authentication (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (WaitingAuthenticationFragment; AuthenticationActivity, CardSerialAuthenticationFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ActivityAuthenticationBinding extends ViewDataBinding {
    public final View headerLayout;
    public final View contentLayout;
    public final mobile.banking.view.LoadingTryAgainView loadingTryAgainView;
    public final View resultLayout;
    public final mobile.banking.view.LevelNavigationLayout stepView;

    public ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.loadingTryAgainView = root.findViewById(R.id.loadingTryAgainView);
        this.resultLayout = root.findViewById(R.id.resultLayout);
        this.stepView = root.findViewById(R.id.stepView);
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
