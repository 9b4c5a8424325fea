/*
 * Base holder for cheque receiver rows: the constructor makes one view model through createItem,
 * and that same object is reused across binds, refilled from each SayadReceiverModel and then set
 * on the binding. Subclasses override createItem to supply their own view model type.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

import common.BindingViewHolder;
import o.NoOpLogger;
import mobile.banking.viewmodel.SayadItemParentReceiverViewModel;

public class SayadBaseReceiverViewHolder extends BindingViewHolder {
    private SayadItemParentReceiverViewModel item;

    public SayadBaseReceiverViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        // createItem runs while the superclass constructor is still executing, so an override
        // cannot rely on fields of the subclass, which are not yet set.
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
            SayadReceiverModel model = (SayadReceiverModel) data;
            // Fields are copied in order; if a getter throws, the later fields keep their values
            // from the previous bind and the item is still bound below.
            try {
                item.idTypeName = model.getIdTypeName();
                item.idCode = model.getIdCode();
                item.name = model.getName();
                item.shahabId = model.getShahabId();
                item.idTitle = model.getIdTitle();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logFieldError();
            }
            this.binding.setVariable(6, item);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


    public SayadItemParentReceiverViewModel createItem() {
        return new SayadItemParentReceiverViewModel();
    }
}
