package databinding;

import android.view.View;
import android.widget.ImageView;

import mob.banking.android.R;

/**
 * For its callers (the Sayad receipt screens SayadChequeRegisterDetailPreviewActivity,
 * SayadChequeTransferDetailPreviewActivity, SayadChequeGiveBackDetailPreviewActivity): the share and close
 * buttons over a receipt, looked up in the layout that includes them.
 */
public class ReceiptButtons {
    public final ImageView shareButton;
    public final ImageView closeButton;

    public ReceiptButtons(View root) {
        this.shareButton = root.findViewById(R.id.receiptShareButton);
        this.closeButton = root.findViewById(R.id.receiptCloseButton);
    }
}
