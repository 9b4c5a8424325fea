package support;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.MonitoringEditText;

/**
 * Binding of the layout fragment_change_mobile_number (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (o.ChangeMobileNumberFragment, o.OtpCountDownTimer) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChangeMobileNumberBinding extends ViewDataBinding {
    public final SubmitButton submitButton;
    public final MonitoringEditText mobileNumberInput;

    public FragmentChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.submitButton = new SubmitButton(root);
        this.mobileNumberInput = root.findViewById(R.id.mobile_number_input);
        setRootTag(root);
    }

    /** The submit button with its busy wheel. */
    public static final class SubmitButton {
        public final TextView button;
        public final ProgressBar progress;

        SubmitButton(View root) {
            this.button = root.findViewById(R.id.submit_button);
            this.progress = root.findViewById(R.id.submit_progress);
        }

        public void setText(String text) {
            button.setText(text);
        }

        /** While loading, the wheel shows and the button takes no taps. */
        public void setLoading(boolean loading) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            button.setEnabled(!loading);
        }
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
