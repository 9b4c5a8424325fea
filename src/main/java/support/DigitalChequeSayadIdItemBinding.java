package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;

/**
 * Binding of the layout digital_cheque_sayad_id_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its caller (app.ChequeSayadIdAdapter) binds a row's cheque, a sheet of a digital cheque
 * book, as its variable (shown: its Sayad id, series and serial) and hides the last row's divider; it observes nothing.
 */
public class DigitalChequeSayadIdItemBinding extends ViewDataBinding {
    public final TextView sayadIdText;
    public final TextView serialText;
    public final View divider;
    private ChakadChequeInfoNetworkModel cheque;

    public DigitalChequeSayadIdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sayadIdText = root.findViewById(R.id.sayad_id_text);
        this.serialText = root.findViewById(R.id.serial_text);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    public ChakadChequeInfoNetworkModel getCheque() {
        return cheque;
    }

    public void setCheque(ChakadChequeInfoNetworkModel cheque) {
        this.cheque = cheque;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        sayadIdText.setText(cheque == null ? null : cheque.getSayadNumber());
        serialText.setText(cheque == null ? null : cheque.getChequeSeriesNumber() + "/" + cheque.getChequeSerialNumber());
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
