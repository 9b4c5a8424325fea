/*
 * Dialog button listener that sends every click, whatever the button index, to a static handler on
 * the stored owner.
 */
package o;

import android.content.DialogInterface;

public final class TwoWayConverter implements DialogInterface.OnClickListener {
    private DialogOwner converter;

    public TwoWayConverter(DialogOwner connection) {
        this.converter = connection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.onDialogClick(converter);
    }
}
