/*
 * A click listener that passes the clicked view's transfer record codes to the holder's
 * onTagClick.
 */
package common;

import android.view.View;

public final class TransferTagClickListener implements View.OnClickListener {
    private TransferRecordHolder holder;

    public TransferTagClickListener(TransferRecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TransferRecordHolder holder = this.holder;
        try {
            // The codes are taken from the view's tag. A null tag sends nothing.
            TransferRecordIntCodes transferRecordIntCodes = (TransferRecordIntCodes) view.getTag();
            if (transferRecordIntCodes != null) {
                holder.listener.onTagClick(transferRecordIntCodes);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
