package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_periodic_form (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ViewPeriodicForm) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewPeriodicFormBinding extends ViewDataBinding {
    public final mobile.banking.view.DueDateComponent dueDate;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView fourthLabel;
    public final TextView thirdLabel;
    public final AmountInput amountInput;
    /** The number of payments and the order's description (ViewPeriodicForm.getCount / getDescription). */
    public final android.widget.EditText countInput;
    public final android.widget.EditText descriptionInput;

    /** The amount's row: its text field (ViewPeriodicForm reads amountInput.editText). */
    public static final class AmountInput {
        public final android.widget.EditText editText;

        AmountInput(android.widget.EditText editText) {
            this.editText = editText;
        }
    }

    public ViewPeriodicFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dueDate = root.findViewById(R.id.due_date);
        this.firstLabel = root.findViewById(R.id.first_label);
        this.secondLabel = root.findViewById(R.id.second_label);
        this.fourthLabel = root.findViewById(R.id.fourth_label);
        this.thirdLabel = root.findViewById(R.id.third_label);
        this.amountInput = new AmountInput(root.findViewById(R.id.amount_input));
        this.countInput = root.findViewById(R.id.count_input);
        this.descriptionInput = root.findViewById(R.id.description_input);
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
