package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout view_transfer_ceiling_cell under the name that the app's binder mapper builds. The same binding is common.TransferCeilingBinding under the name that its reader, TransferCeilingViewHolder,
 * casts to (the ceiling row's reduce and increase buttons, variable 7); this class is that one, so the mapper's binding
 * is the holder's.
 */
public class ViewTransferCeilingCellBinding extends common.TransferCeilingBinding {
    public ViewTransferCeilingCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
