package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout view_transfer_ceiling_offline_cell under the name that the app's binder mapper builds. The same binding is common.TransferCeilingOfflineBinding under the name that its reader,
 * TransferCeilingOfflineViewHolder, casts to (the offline request row's status and cancel button, variable 7); this
 * class is that one, so the mapper's binding is the holder's.
 */
public class ViewTransferCeilingOfflineCellBinding extends common.TransferCeilingOfflineBinding {
    public ViewTransferCeilingOfflineCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
