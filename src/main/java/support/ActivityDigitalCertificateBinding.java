package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_digital_certificate; DigitalCertificateActivity, which styles its root and looks up the nav host
 * in it; its steps, which set the toolbar's title and action icon): the binding of the digital certificate
 * screen, its toolbar's views and the container of its navigation host, with no variables to bind.
 */
public class ActivityDigitalCertificateBinding extends ViewDataBinding {
    public final FrameLayout navHostDigitalCertificate;
    public final TextView titleTextView;
    public final ImageView actionImageView;

    public ActivityDigitalCertificateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.navHostDigitalCertificate = root.findViewById(R.id.navHostDigitalCertificate);
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.actionImageView = root.findViewById(R.id.actionImageView);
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
