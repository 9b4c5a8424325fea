package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import mob.banking.android.R;
import o.AbstractFragmentBinding;

/**
 * Binding of the layout activity_request_to_close_deposit (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). RequestToCloseDepositActivity takes it as its o.AbstractFragmentBinding: the header's
 * title, banner and refresh button and the navigation host fragment_container, each bound by id on the root; it has no
 * variables and observes nothing.
 */
public class ActivityRequestToCloseDepositBinding extends AbstractFragmentBinding {
    public ActivityRequestToCloseDepositBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.activityTitle), (ImageView) root.findViewById(R.id.bannerImage),
                (ImageView) root.findViewById(R.id.refreshButton), (FragmentContainerView) root.findViewById(R.id.fragment_container),
                (RelativeLayout) root.findViewById(R.id.headerLayout));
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
