/*
 * Toolbar action listener installed by ReceiptFragment.setupViews; each click runs
 * ReceiptFragment.shareReceipt on the stored fragment.
 */
package o;

import android.view.View;

public final class ReceiptClickListener implements View.OnClickListener {
    private ReceiptFragment fragment;

    public ReceiptClickListener(ReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReceiptFragment.shareReceipt(this.fragment);
    }
}
