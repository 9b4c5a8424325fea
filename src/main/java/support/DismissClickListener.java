/*
 * Dialog button listener that dismisses the dialog through DialogUtils, whichever button was
 * pressed.
 */
package support;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtils.dismiss(dialog);
    }
}
