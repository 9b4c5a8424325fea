package support;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Written for the build from its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_digital_certificate; DigitalCertificateActivity, which styles its root and looks up the nav host
 * in it): the binding of the digital certificate screen, the container of its navigation host, with no
 * variables to bind.
 */
public class ActivityDigitalCertificateBinding extends ViewDataBinding {
    public final FrameLayout navHostDigitalCertificate;

    public ActivityDigitalCertificateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.navHostDigitalCertificate = root.findViewById(R.id.navHostDigitalCertificate);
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
