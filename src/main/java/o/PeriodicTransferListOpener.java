/*
 * Handles the answer to a periodic transfer list request. The bytes are decoded into a
 * PeriodicTransferListResponse, and its list is handed to PeriodicTransferListActivity through a
 * static field before that screen is opened.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PeriodicTransferListActivity;

public class PeriodicTransferListOpener extends ChannelAnswerHandler {
    @Override
    protected final void onComplete() {
    }

    public PeriodicTransferListOpener(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String process() throws Exception {
        // This is set before openTransferList, so the static field already holds this answer's
        // list when the screen is started.
        PeriodicTransferListActivity.transferList = ((PeriodicTransferListResponse) this.parsedResult).transferList;
        openTransferList();
        return "";
    }

    protected void openTransferList() {
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), PeriodicTransferListActivity.class));
    }

    @Override
    protected final String fallback() {
        String message = parsedResult.message;
        // A numeric message is taken as an error code and replaced by the ErrorCodeMessages text;
        // any other message is returned as received.
        if (UiUtils.isNumeric(message)) {
            message = ErrorCodeMessages.messageFor(message);
        }
        return message;
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new PeriodicTransferListResponse(new String(bArr));
    }
}
