/*
 * Channel answer handler that reads from the service locator's card transaction service and
 * declares CardTransactionReport as its response type. It wraps raw reply bytes in a
 * SingleValueResponse, and process returns one fixed message.
 */
package o;

import android.app.Activity;

import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;
import util.CardTransactionReport;

public final class CaptureRequest extends ChannelAnswerHandler {
    public CaptureRequest(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override // o.ChannelAnswerHandler
    public final String process() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        // The same constant text is returned on every call, whatever activity is current.
        return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f";
    }

    @Override // o.ChannelAnswerHandler
    public final Class<? extends TransactionRecord> getResponseType() {
        return CardTransactionReport.class;
    }

    @Override // o.ChannelAnswerHandler
    public final TransactionService getReader() {
        // The store of CardChangePinActivity's records (its createService).
        return ServiceLocator.getInstance().cardTransactionService;
    }

    // no base step of this name
    public final void applySharedValue(TransactionService value) throws Exception {
    }

    // no base step of this name
    public final boolean isEnabled() {
        // Always false; no shown code changes it.
        return false;
    }

    @Override // o.ChannelAnswerHandler
    public final FieldResponse decode(byte[] bytes) {
        // new String(bytes) decodes with the platform default charset; a null array throws
        // NullPointerException.
        return new SingleValueResponse(new String(bytes));
    }
}
