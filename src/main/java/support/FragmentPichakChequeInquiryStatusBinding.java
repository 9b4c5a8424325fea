package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_pichak_cheque_inquiry_status (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PichakChequeInquiryStatusFragment) read,
 * each bound by id on the root; it has no variables and observes nothing. The included parts that o.PichakChequeInquiryStatusFragment
 * reads through (the toolbar's Sayad id input with its scan button; the submit header with its busy wheel) are the nested classes.
 */
public class FragmentPichakChequeInquiryStatusBinding extends ViewDataBinding {
    public final View submitLayout;
    public final CheckBox confirmCheckBox;
    public final TextView agentButton;
    public final TextView agentText;
    public final ToolbarInput toolbarBinding;
    public final SubmitHeader header;
    public final RadioGroup otherRadio;

    public FragmentPichakChequeInquiryStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.submitLayout = root.findViewById(R.id.submit_layout);
        this.confirmCheckBox = root.findViewById(R.id.confirm_check_box);
        this.agentButton = root.findViewById(R.id.agent_button);
        this.agentText = root.findViewById(R.id.agent_text);
        this.toolbarBinding = new ToolbarInput(root);
        this.header = new SubmitHeader(root);
        this.otherRadio = root.findViewById(R.id.other_radio);
        setRootTag(root);
    }

    /** The toolbar part of the layout: its input row. */
    public static final class ToolbarInput {
        public final InputLayout inputLayout;

        ToolbarInput(View root) {
            this.inputLayout = new InputLayout(root);
        }
    }

    /** The Sayad id input and the button beside it. */
    public static final class InputLayout {
        public final ImageView backButton;
        public final EditText input;

        InputLayout(View root) {
            this.backButton = root.findViewById(R.id.input_back_button);
            this.input = root.findViewById(R.id.sayad_id_input);
        }
    }

    /** The submit header: a button whose title is set, and the wheel shown while a request runs. */
    public static final class SubmitHeader {
        public final TextView header;
        public final ProgressBar progress;

        SubmitHeader(View root) {
            this.header = root.findViewById(R.id.header);
            this.progress = root.findViewById(R.id.header_progress);
        }

        public void setTitle(String title) {
            header.setText(title);
        }

        /** Shows the busy wheel (and keeps the button from taking taps) while visible is true. */
        public void setVisible(boolean visible) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
            header.setEnabled(!visible);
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
