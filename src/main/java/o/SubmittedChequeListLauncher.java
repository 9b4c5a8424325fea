package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SubmittedChequeListActivity;

public class SubmittedChequeListLauncher extends SimpleResponseHandler {
    SubmittedChequeListResponse chequeListResponse;

    /**
     * Subclasses can override this to open another screen once the static list has been set.
     */
    protected void openChequeList() {
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SubmittedChequeListActivity.class));
    }

    public SubmittedChequeListLauncher(int i, byte[] bArr, ResponseCallback.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.getMessage(str);
    }

    @Override
    protected final String handleError() {
        String responseText = this.response.getResponseText();
        // Numeric response text is treated as an error code and mapped to its message. Any other
        // text is returned unchanged.
        return UiUtils.isNumeric(responseText) ? ErrorCodeMessages.getMessage(responseText) : responseText;
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        // The body is decoded with the platform default charset.
        return new SubmittedChequeListResponse(new String(bArr));
    }

    @Override
    protected final void onResponseParsed() {
    }

    @Override
    protected final String handleResponse() throws Exception {
        // The list is handed over through a static field because the activity starts without
        // extras, so it must be set before openChequeList.
        SubmittedChequeListActivity.chequeList = (chequeListResponse = (SubmittedChequeListResponse) this.response).cheques;
        openChequeList();
        return "";
    }
}
