/*
 * Handles the answer to a transfer status inquiry. The decoded StatusInquiryResponse names a
 * stored report and a status code, and the report is loaded from the transaction service, updated
 * and saved. The returned text is a fixed heading line followed by the ErrorCodeMessages text for
 * the status.
 */
package o;

import android.app.Activity;

import entity.AccountType;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;

public final class ScrollStateReader extends ChannelAnswerHandler {
    @Override
    protected final void onComplete() {
    }

    public ScrollStateReader(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    /** The inquiry's record and the transfer reports are kept in the same store (PayaStateRequest.createService). */
    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new StatusInquiryResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String process() throws Exception {
        StatusInquiryResponse inquiry = (StatusInquiryResponse) this.parsedResult;
        String statusText = ErrorCodeMessages.messageFor(inquiry.status);
        TransactionService store = getReader();
        // reportKey must be a decimal integer; otherwise parseInt throws and the exception leaves
        // process before anything is saved.
        AccountType report = (AccountType) store.findById(Integer.parseInt(inquiry.reportKey), AccountType.class);
        // The raw status code is stored here, not the mapped statusText.
        report.setStatusText(inquiry.status);
        store.save(report);
        StringBuilder sb = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        sb.append("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\n");
        sb.append(statusText);
        return sb.toString();
    }
}
