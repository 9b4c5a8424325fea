/*
 * Base holder for cheque signer rows: the constructor makes one view model through the overridable
 * createItem, and each bind copies the id code and title from a SayadSignerModel into it and sets
 * it on the binding.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.SayadSignerModel;

import common.BindingViewHolder;
import o.NoOpLogger;
import mobile.banking.viewmodel.SayadItemParentSignerViewModel;

public class SayadBaseSignerViewHolder extends BindingViewHolder {
    private SayadItemParentSignerViewModel item;

    public SayadBaseSignerViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        // Overrides of createItem run before the subclass constructor body, so they must not read
        // subclass fields.
        try {
            item = createItem();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void bind(Context context, Object data, int position) {
        try {
            SayadSignerModel model = (SayadSignerModel) data;
            // If copying fails, the fields not yet set keep the previous row's values, and the
            // item is still bound.
            try {
                item.idCode = model.getIdCode();
                item.idTitle = model.getIdTitle();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            this.binding.setVariable(6, item);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public SayadItemParentSignerViewModel createItem() {
        return new SayadItemParentSignerViewModel();
    }

}
