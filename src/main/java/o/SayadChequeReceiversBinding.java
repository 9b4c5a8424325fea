package o;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.ProgressButtonBinding;
import mob.banking.android.R;

/**
 * For its callers (o.SayadChequeReceiversFragment and its state handlers): the binding of the
 * receivers step of a digital cheque's issue (fragment_sayad_cheque_receivers), whose concrete class is the binder
 * mapper's support.FragmentSayadChequeReceiversBinding. The views are bound by id on the root: the receiver's id type
 * (picked from a list) with the label of its id, the id code, the name (filled by the receivers inquiry), the inquiry
 * button with its progress, the add button, the receivers list and its section, and the submit button.
 */
public abstract class SayadChequeReceiversBinding extends ViewDataBinding {
    public final View headerView;
    public final TextView idTypeInput;
    public final TextView idTypeLabel;
    public final AutoCompleteTextView idCodeInput;
    public final NameLayout nameLayout;
    public final TextView inquiryButton;
    public final View inquiryProgress;
    public final View addReceiverButton;
    public final View receiversSection;
    public final RecyclerView receiversRecyclerView;
    public final ProgressButtonBinding submitButton;

    protected SayadChequeReceiversBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerView = root.findViewById(R.id.header_view);
        this.idTypeInput = root.findViewById(R.id.id_type_input);
        this.idTypeLabel = root.findViewById(R.id.id_type_label);
        this.idCodeInput = root.findViewById(R.id.id_code_input);
        this.nameLayout = new NameLayout(root.findViewById(R.id.name_layout));
        this.inquiryButton = root.findViewById(R.id.inquiry_button);
        this.inquiryProgress = root.findViewById(R.id.inquiry_progress);
        this.addReceiverButton = root.findViewById(R.id.add_receiver_button);
        this.receiversSection = root.findViewById(R.id.receivers_section);
        this.receiversRecyclerView = root.findViewById(R.id.receivers_recycler_view);
        this.submitButton = new ProgressButtonBinding(root.findViewById(R.id.submit_button));
    }

    /** The receiver's name row: its input (the name's field and the action beside it). */
    public static final class NameLayout {
        public final InputLayout inputLayout;

        NameLayout(View row) {
            this.inputLayout = new InputLayout(row);
        }
    }

    public static final class InputLayout {
        public final EditText editText;
        public final View actionView;

        InputLayout(View row) {
            this.editText = row.findViewById(R.id.name_edit_text);
            this.actionView = row.findViewById(R.id.name_action_view);
        }
    }
}
