package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its caller (LimitationCardViewHolderBinderViewHolder, the row holder of
 * support.CardListAdapter): the binding of the layout view_limitation_card (DataBinderMapperImpl's ViewLimitationCardBinding), one limitation of a card:
 * four title/value lines (operation types, amount, period, terminals) and four action slots, the first
 * holding the delete button (cancel_relative_layout) with its icon and text; no variables to bind.
 */
public class LimitationCardItemBinding extends ViewDataBinding {
    public final Row operationTypeRow;
    public final Row amountRow;
    public final Row periodRow;
    public final Row terminalRow;
    public final View actionLayout;
    public final View secondActionLayout;
    public final View thirdActionLayout;
    public final View fourthActionLayout;
    public final View deleteButton;
    public final ImageView deleteIcon;
    public final TextView deleteText;

    public LimitationCardItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.operationTypeRow = new Row(root.findViewById(R.id.operation_type_row));
        this.amountRow = new Row(root.findViewById(R.id.amount_row));
        this.periodRow = new Row(root.findViewById(R.id.period_row));
        this.terminalRow = new Row(root.findViewById(R.id.terminal_row));
        this.actionLayout = root.findViewById(R.id.action_layout);
        this.secondActionLayout = root.findViewById(R.id.second_action_layout);
        this.thirdActionLayout = root.findViewById(R.id.third_action_layout);
        this.fourthActionLayout = root.findViewById(R.id.fourth_action_layout);
        this.deleteButton = root.findViewById(R.id.cancel_relative_layout);
        this.deleteIcon = root.findViewById(R.id.delete_icon);
        this.deleteText = root.findViewById(R.id.delete_text);
    }

    /** The views of one included title/value line. */
    public static final class Row {
        public final TextView title;
        public final TextView value;

        Row(View root) {
            this.title = root.findViewById(R.id.title);
            this.value = root.findViewById(R.id.value);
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
