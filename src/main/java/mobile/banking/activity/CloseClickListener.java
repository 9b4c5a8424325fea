package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (ReportDigitalChequeBookListFragment's cancel box): the box's Cancel closes
 * the box and nothing else happens.
 */
public final class CloseClickListener implements DialogInterface.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    private CloseClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
