/*
 * Preview variant of the receiver row: it supplies a SayadItemReceiverViewModel to the base holder
 * and, after the base bind fills and sets it, shows or hides a preview layout depending on the row
 * position.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.NoOpLogger;
import support.LayoutSayadPreviewReceiverRowBinding;
import mobile.banking.viewmodel.SayadItemReceiverViewModel;
import mobile.banking.viewmodel.SayadItemParentReceiverViewModel;

public class SayadPreviewReceiverViewHolder extends SayadBaseReceiverViewHolder {

    public SayadPreviewReceiverViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public final SayadItemParentReceiverViewModel createItem() {
        return new SayadItemReceiverViewModel();
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        // The base bind catches its own failures, so the visibility step still runs even if
        // filling the item failed.
        super.bind(context, data, position);
        try {
            LayoutSayadPreviewReceiverRowBinding binding = (LayoutSayadPreviewReceiverRowBinding) this.binding;
            // Every row but the first shows previewLayout: position 0 hides it, while positions 1,
            // 2 and onward show it.
            if (position != 0) {
                binding.previewLayout.setVisibility(View.VISIBLE);
            } else {
                binding.previewLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }
}
