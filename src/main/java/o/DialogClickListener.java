/*
 * Dismisses the dialog through DialogHelper on any button click, ignoring which button was
 * pressed.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        DialogHelper.dismiss(dialogInterface);
    }
}
