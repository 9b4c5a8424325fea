package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_card_payment_component (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (CardPaymentFragment, CardPaymentFragment$OtpV1StateHandler) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewCardPaymentComponentBinding extends ViewDataBinding {
    public final android.widget.EditText otpEditText;
    public final android.widget.Button receiveOtpButton;
    public final View toggleLayout;
    public final android.widget.LinearLayout extraLayout;
    public final CheckBox checkBox;
    public final View progressView;

    public ViewCardPaymentComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.otpEditText = root.findViewById(R.id.otp_edit_text);
        this.receiveOtpButton = root.findViewById(R.id.receive_otp_button);
        this.toggleLayout = root.findViewById(R.id.toggle_layout);
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.checkBox = root.findViewById(R.id.check_box);
        this.progressView = root.findViewById(R.id.progress_view);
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
