package mobile.banking.activity;

import android.content.DialogInterface;

/** Positive button of the update dialog: starts the update. */
final class UpdateNowListener implements DialogInterface.OnClickListener {
    private final UpdateCallbackAdapter adapter;
    private final int kind;

    UpdateNowListener(UpdateCallbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.run();
    }
}
