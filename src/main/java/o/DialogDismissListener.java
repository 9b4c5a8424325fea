package o;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Which button was pressed is ignored; every click goes to the handler.
     */
    @Override
    public final  void onClick(DialogInterface dialogInterface, int i) {
        DialogClickHandler.handle(dialogInterface);
    }

}
