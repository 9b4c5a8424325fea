package o;

import android.content.DialogInterface;

/**
 * The OK button of o.BaseVmFragment.showError(String, String): closes the dialog.
 */
final class TitledErrorOkListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseVmFragment.dismissDialogCompat(dialog);
    }
}
