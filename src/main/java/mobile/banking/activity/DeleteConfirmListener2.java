package mobile.banking.activity;

import android.content.DialogInterface;

/** Positive button of a message dialog: runs the action the caller gave. */
final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    private final Runnable action;
    private final int kind;

    DeleteConfirmListener2(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
