package widget;

import android.content.Context;

/** The screens' wait dialog (GeneralActivity creates it as dialog 0 with its message). */
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
