/*
 * Handles the bank's answer to a submitted cheque list request. decode parses the text into a
 * SubmittedChequeListResponse. process publishes its cheques through a static field on
 * SubmittedChequeListActivity and then opens the list screen, which subclasses can redirect.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SubmittedChequeListActivity;

public class SubmittedChequeListLauncher extends ChannelAnswerHandler {
    /**
     * This keeps the last parsed response after process runs.
     */
    SubmittedChequeListResponse chequeListResponse;

    /**
     * This is not final, so a subclass can open a different screen for the same data.
     */
    protected void openChequeList() {
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SubmittedChequeListActivity.class));
    }

    public SubmittedChequeListLauncher(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }

    @Override
    protected final String fallback() {
        String responseText = this.parsedResult.message;
        // Numeric text is mapped as an error code. Any other text is returned unchanged.
        return UiUtils.isNumeric(responseText) ? ErrorCodeMessages.messageFor(responseText) : responseText;
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new SubmittedChequeListResponse(new String(bArr));
    }

    @Override
    protected final void onComplete() {
    }

    @Override
    protected final String process() throws Exception {
        // The cheques are stored before the screen is started, so they are already in place when
        // it opens.
        SubmittedChequeListActivity.cheques = (chequeListResponse = (SubmittedChequeListResponse) this.parsedResult).cheques;
        openChequeList();
        return "";
    }
}
