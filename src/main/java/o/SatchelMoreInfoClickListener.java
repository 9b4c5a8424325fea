package o;

import android.view.View;

import mobile.banking.activity.SatchelOperationListActivity;

/**
 * For its caller (o.SatchelInfoAdapter's more-info action): asks the bank for the operations
 * of the row's satchel request (SatchelOperationListActivity.SatchelDetailRequest), whose answer opens their list.
 */
public final class SatchelMoreInfoClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tag is the wrapper that SatchelInfoAdapter sets on each bind; a missing tag makes
        // the click do nothing.
        TransferDetailWrapper transferDetailWrapper = (TransferDetailWrapper) view.getTag();
        if (transferDetailWrapper != null) {
            new SatchelOperationListActivity.SatchelDetailRequest(transferDetailWrapper).send();
        }
    }
}
