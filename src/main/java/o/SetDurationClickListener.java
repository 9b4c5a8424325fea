/*
 * Dialog button listener that stores a target and a string value, and on any click passes both to
 * the static setDurationMillis.read.
 */
package o;

import android.content.DialogInterface;

public final class SetDurationClickListener implements DialogInterface.OnClickListener {
    private setDurationMillis target;
    private String value;

    public SetDurationClickListener(setDurationMillis target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        setDurationMillis.read(target, value);
    }
}
