/*
 * Selectable receiver row: the base holder fills and binds a SayadItemReceiverViewModel, and this
 * class wires the select button to the item click listener.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.NoOpLogger;
import mobile.banking.viewmodel.SayadItemReceiverViewModel;
import support.LayoutSayadReceiverRowBinding;
import mobile.banking.viewmodel.SayadItemParentReceiverViewModel;

public class SayadReceiverViewHolder extends SayadBaseReceiverViewHolder {

    public SayadReceiverViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public final SayadItemParentReceiverViewModel createItem() {
        return new SayadItemReceiverViewModel();
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            super.bind(context, data, position);
            LayoutSayadReceiverRowBinding dataBinding = (LayoutSayadReceiverRowBinding) binding;
            // The bind-time position is stored as the button tag and captured by the listener, so
            // a click reports the position from the last bind rather than one read at click time.
            dataBinding.selectButton.setTag(position);
            dataBinding.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing while no listener is set.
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
