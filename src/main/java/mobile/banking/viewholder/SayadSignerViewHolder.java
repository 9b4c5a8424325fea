/*
 * Signer row: the base holder fills and binds a SayadItemSignerViewModel, and this class wires the
 * sign button so that a click reports the row to the item click listener.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.NoOpLogger;
import mobile.banking.viewmodel.SayadItemSignerViewModel;
import support.LayoutSayadSignerRowBinding;
import mobile.banking.viewmodel.SayadItemParentSignerViewModel;

public class SayadSignerViewHolder extends SayadBaseSignerViewHolder {

    public SayadSignerViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public final SayadItemParentSignerViewModel createItem() {
        return new SayadItemSignerViewModel();
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            // The base bind catches and logs its own failures, so the button is still wired if the
            // item could not be filled; the position given to the tag and the listener is the one
            // passed to this bind.
            super.bind(context, data, position);
            LayoutSayadSignerRowBinding dataBinding = (LayoutSayadSignerRowBinding) binding;
            dataBinding.signButton.setTag(position);
            dataBinding.signButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(v, position);
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


}
