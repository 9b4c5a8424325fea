package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import mobile.banking.viewmodel.SayadViewModel;

/**
 * For its caller (DataBinderMapperImpl, for the layout activity_sayad_preview): the
 * binding of that layout; setting the view model fills the cheque's rows from it.
 */
public class SayadDetailBindingImpl extends SayadDetailBinding {

    public SayadDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setRequestData(SayadViewModel requestData) {
        this.mRequestData = requestData;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        SayadViewModel data = mRequestData;
        if (data == null) {
            return;
        }
        setRow(sourceRow, data.getShebaNumber());
        setRow(destinationRow, data.getBankName());
        setRow(amountRow, data.getAmount());
        setRow(dateRow, data.getDueDate());
    }

    private static void setRow(View row, String value) {
        if (row instanceof android.widget.TextView) {
            ((android.widget.TextView) row).setText(value);
        }
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof SayadViewModel) {
            setRequestData((SayadViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
