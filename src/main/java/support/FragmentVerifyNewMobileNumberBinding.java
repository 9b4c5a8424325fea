package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_verify_new_mobile_number (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (VerifyChangeMobileNumberFragment, VerifyNewMobileNumberFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentVerifyNewMobileNumberBinding extends ViewDataBinding {
    public final View notify;
    public final TextView stringText;
    public final View reSendButton;
    public final TextView verificationCodeEditText;
    public final TextView reSendTextView;
    public final View seeTrust;
    public final View content;
    public final TextView explanationText;
    public final TextView buttonText;

    public FragmentVerifyNewMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.notify = root.findViewById(R.id.notify);
        this.stringText = root.findViewById(R.id.string_text);
        this.reSendButton = root.findViewById(R.id.re_send_button);
        this.verificationCodeEditText = root.findViewById(R.id.verification_code_edit_text);
        this.reSendTextView = root.findViewById(R.id.re_send_text_view);
        this.seeTrust = root.findViewById(R.id.see_trust);
        this.content = root.findViewById(R.id.content);
        this.explanationText = root.findViewById(R.id.explanation_text);
        this.buttonText = root.findViewById(R.id.button_text);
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
