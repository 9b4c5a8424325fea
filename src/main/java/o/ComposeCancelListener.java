/*
 * Dialog button listener that dismisses the dialog and then finishes the ComposeActivity it was
 * given, for whichever button was pressed.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import mobile.banking.activity.ComposeActivity;

public final class ComposeCancelListener implements DialogInterface.OnClickListener {
    private ComposeActivity activity;

    public ComposeCancelListener(ComposeActivity composeActivity) {
        this.activity = composeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ComposeActivity composeActivity = this.activity;
        // Throws if the stored activity is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter((Object) composeActivity, "");
        dialogInterface.dismiss();
        composeActivity.finish();
    }
}
