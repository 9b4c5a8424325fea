package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PeriodicTransferListActivity;

/**
 * openTransferList is the only overridable step, so subclasses can change how the list is shown.
 */
public class PeriodicTransferListOpener extends SimpleResponseHandler {
    @Override
    protected final void onComplete() {
    }

    public PeriodicTransferListOpener(int i, byte[] bArr, ResponseProcessor.Callback callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String getSuccessMessage() throws Exception {
        // The list must be stored in the static field before the activity is started; the method
        // returns an empty message.
        PeriodicTransferListActivity.transferList = ((PeriodicTransferListResponse) this.response).transferList;
        openTransferList();
        return "";
    }

    protected void openTransferList() {
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), PeriodicTransferListActivity.class));
    }

    @Override
    protected final String getFailureMessage() {
        String message = response.getResultMessage();
        // Only messages that UiUtils.isErrorCode accepts are mapped to text; others are returned
        // unchanged.
        if (UiUtils.isErrorCode(message)) {
            message = ErrorCodeMessages.getMessage(message);
        }
        return message;
    }

    @Override
    protected final String getErrorText(String str) {
        return ErrorCodeMessages.getMessage(str);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new PeriodicTransferListResponse(new String(bArr));
    }
}
