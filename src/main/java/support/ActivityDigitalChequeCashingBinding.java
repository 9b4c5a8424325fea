package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (DigitalChequeCashingActivity; DataBinderMapperImpl makes it for the
 * layout activity_digital_cheque_cashing): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityDigitalChequeCashingBinding extends ViewDataBinding {
    public final View navHostContainer;
    public final ToolbarBinding toolbar;
    public final FooterLayout footerLayout;

    /** The footer of the result steps: its done button. */
    public static final class FooterLayout {
        public final android.widget.Button btnDone;

        FooterLayout(View root) {
            this.btnDone = root.findViewById(R.id.btn_done);
        }
    }

    public ActivityDigitalChequeCashingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.navHostContainer = root.findViewById(R.id.nav_host_container);
        this.toolbar = new ToolbarBinding(root);
        this.footerLayout = new FooterLayout(root);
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
