package o;

import android.content.Intent;

import mobile.banking.activity.ChequeReminderListMBSActivity;
import mobile.banking.activity.ChequeReminderListMBSActivity$1;
import mobile.banking.activity.ChequeReminderSearchMBSActivity;
import mobile.banking.activity.GeneralActivity;

public final class MarqueeSpacing$Companion extends ActionBase {

    public MarqueeSpacing$Companion(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.ActionBase
    protected final String RemoteActionCompatParcelizer() throws Exception {
        try {
            CombinedClickableNode entity = (CombinedClickableNode) this.onConnected;
            if (GeneralActivity.currentActivity != null) {
                // If the cheque reminder list is already showing, it is refreshed in place.
                // Otherwise a new one is started with the data in the "cheque_book_info" extra.
                if (GeneralActivity.currentActivity instanceof ChequeReminderListMBSActivity) {
                    String isDashPath = this.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
                    // The static flag is set only when this check rejects the text; any text other
                    // than "true" parses as false.
                    if (!SnapFlingBehavior$shortSnap$3.RemoteActionCompatParcelizer(isDashPath)) {
                        ChequeReminderListMBSActivity.asInterface(Boolean.parseBoolean(isDashPath));
                    }
                    ((ChequeReminderListMBSActivity) GeneralActivity.currentActivity).asInterface(entity.RemoteActionCompatParcelizer);
                    ChequeReminderListMBSActivity activity = (ChequeReminderListMBSActivity) GeneralActivity.currentActivity;
                    // The list is updated first, then the redraw is posted to the UI thread.
                    activity.runOnUiThread(new ChequeReminderListMBSActivity$1(activity));
                } else {
                    Intent intent = new Intent(GeneralActivity.currentActivity, ChequeReminderListMBSActivity.class);
                    intent.putExtra("cheque_book_info", entity.RemoteActionCompatParcelizer);
                    GeneralActivity.currentActivity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, and the method still returns "".
            e.getMessage();
            NoOpLogger.onTransact();
        }
        return "";
    }

    @Override // o.ActionBase
    protected final void onTransact() {
        // The base handling runs only while the cheque reminder search screen is current; from any
        // other screen it is skipped.
        if (GeneralActivity.currentActivity instanceof ChequeReminderSearchMBSActivity) {
            super.onTransact();
        }
    }

    @Override // o.ActionBase
    protected final String asInterface() {
        return super.asInterface();
    }

    @Override // o.ActionBase
    protected final HoverableNode$emitExit$1 onTransact(byte[] data) {
        // The payload is decoded with the platform default charset.
        return new CombinedClickableNode(new String(data));
    }
}
