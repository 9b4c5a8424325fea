package o;

import android.content.DialogInterface;

/**
 * For its callers (DialogActionClickListener, DialogOkListener): told which button of
 * which dialog was pressed.
 */
public interface DialogClickCallback {
    void invoke(DialogInterface dialog, int which);
}
