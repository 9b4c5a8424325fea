package o;

import android.content.DialogInterface;

/**
 * The OK button of o.BaseVmFragment.showError(String, boolean): closes the dialog.
 */
final class ErrorOkListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseVmFragment.dismissDialog(dialog);
    }
}
