package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_my_digital_certificate (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (mobile.banking.fragment.MyDigitalCertificateFragment) reads,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentMyDigitalCertificateBinding extends ViewDataBinding {
    public final LoadingButtonBinding addCertificateButton;
    public final View certificateActionView;
    public final View emptyStateLayout;
    public final View certificateDetailsLayout;
    public final DetailRowBinding issueDateRow;
    public final DetailRowBinding expirationDateRow;

    public FragmentMyDigitalCertificateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.addCertificateButton = new LoadingButtonBinding(root.findViewById(R.id.addCertificateButton));
        this.certificateActionView = root.findViewById(R.id.certificateActionView);
        this.emptyStateLayout = root.findViewById(R.id.emptyStateLayout);
        this.certificateDetailsLayout = root.findViewById(R.id.certificateDetailsLayout);
        this.issueDateRow = new DetailRowBinding(root.findViewById(R.id.issueDateRow));
        this.expirationDateRow = new DetailRowBinding(root.findViewById(R.id.expirationDateRow));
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
