package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_digital_cheque_satchel_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (o.DigitalChequeAdapter: a satchel row's
 * Sayad id, due date and amount rows, its status, the drawer's bank and the wheel of a page being loaded) read, each
 * bound by id on the root; it has no variables and observes nothing.
 */
public class ViewDigitalChequeSatchelItemBinding extends ViewDataBinding {
    public final Row sayadRow;
    public final Row dueDateRow;
    public final Row amountRow;
    public final mobile.banking.view.StatusTextView statusText;
    public final TextView bankNameText;
    public final ImageView bankLogoView;
    public final ProgressBar loadingBar;

    public ViewDigitalChequeSatchelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sayadRow = new Row(root.findViewById(R.id.sayad_row));
        this.dueDateRow = new Row(root.findViewById(R.id.due_date_row));
        this.amountRow = new Row(root.findViewById(R.id.amount_row));
        this.statusText = root.findViewById(R.id.status_text);
        this.bankNameText = root.findViewById(R.id.bank_name_text);
        this.bankLogoView = root.findViewById(R.id.bank_logo_view);
        this.loadingBar = root.findViewById(R.id.loading_bar);
        setRootTag(root);
    }

    /** Inflates the layout into parent's layout params, not attached (the adapter's rows). */
    public static ViewDigitalChequeSatchelItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_digital_cheque_satchel_item, parent, false);
    }

    /** A titled row of the item: its content holds the value. */
    public static final class Row {
        public final Content content;

        Row(View root) {
            this.content = new Content(root);
        }
    }

    /** The value of a row. */
    public static final class Content {
        public final TextView valueText;

        Content(View root) {
            this.valueText = root.findViewById(R.id.value_text);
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
