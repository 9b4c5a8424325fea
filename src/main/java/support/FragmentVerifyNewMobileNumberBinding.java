package support;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_verify_new_mobile_number (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (o.VerifyNewMobileNumberFragment, and o.CountdownTimerFinished) reads,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentVerifyNewMobileNumberBinding extends ViewDataBinding {
    public final EditText verificationCodeEditText;
    public final View seeTrust;
    public final Content content;
    public final TextView explanationText;
    public final TextView buttonText;

    public FragmentVerifyNewMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.verificationCodeEditText = root.findViewById(R.id.verification_code_edit_text);
        this.seeTrust = root.findViewById(R.id.see_trust);
        this.content = new Content(root);
        this.explanationText = root.findViewById(R.id.explanation_text);
        this.buttonText = root.findViewById(R.id.button_text);
        setRootTag(root);
    }

    /** The continue button row. */
    public static final class Content {
        public final TextView btnContinue;

        Content(View root) {
            this.btnContinue = root.findViewById(R.id.btn_continue);
        }

        public void setButtonText(String text) {
            btnContinue.setText(text);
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
