package o;

import java.util.Vector;

import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AlertUtil;
import service.TransactionService;

/**
 * For its subclasses, the transaction channel's answer handlers (o.BalanceRequest and the
 * others of the shape (int record, byte[] response, callback)): one answer of the bank to one request. handle()
 * finds the request's local record under its id in getReader() (of type getResponseType()), decodes the answer line
 * (decode: code#status#..., status "1" is success), then runs process() on a success (the record's details from
 * buildResultText() first) or fallback() on a refusal,
 * which gives the bank's message; the record keeps the answer's status and is kept in its store (saveRecord). A text that comes back is shown to the user
 * (a success's as such, a refusal's as a failure) and handed to the callback.
 */
public abstract class ChannelAnswerHandler {
    /** Told the text that a handled answer gave ("" when the handler showed its own result). */
    public interface Listener {
        void onHandled(ChannelAnswerHandler handler, String text);
    }

    protected final int recordId;
    protected final byte[] response;
    protected final Listener callback;
    /** The decoded answer line. */
    protected FieldResponse parsedResult;
    /** The request's local record (null when the store holds none under its id). */
    protected TransactionRecord dataRecord;

    protected ChannelAnswerHandler(int record, byte[] response, Listener callback) {
        this.recordId = record;
        this.response = response;
        this.callback = callback;
    }

    /** The answer line decoded to its response type. */
    protected abstract FieldResponse decode(byte[] input);

    /** The type of the request's local record (by default a request sent as a TransactionWithSubTypeActivity: its CardModelImpl). */
    protected Class<? extends TransactionRecord> getResponseType() {
        return entity.CardModelImpl.class;
    }

    /** The store that holds the request's local record (by default the store of TransactionWithSubTypeActivity's requests). */
    protected TransactionService getReader() {
        return new store.RequestFactoryImpl(1);
    }

    /** The work of a successful answer; the text to show ("" when the handler shows its own). */
    protected abstract String process() throws Exception;

    /** A refused answer: the bank's message (the line's third field), else its error code. */
    protected String fallback() {
        if (parsedResult.message != null && parsedResult.message.length() > 0) {
            return parsedResult.message;
        }
        Vector<String> tokens = ResponseTokens.split(parsedResult.text);
        return tokens.size() > 2 ? tokens.elementAt(2) : getErrorMessage(parsedResult.status);
    }

    /** The text of a refusal's error code (by default the code itself; the list handlers: ErrorCodeMessages'). */
    protected String getErrorMessage(String code) {
        return code;
    }

    /** Keeps the handled record in the store (getReader()) that holds it (nothing by default: the store's own object was changed). */
    protected void saveRecord(TransactionService store) throws Exception {
    }

    /** The last step of handle(), after the text was shown and told (nothing by default). */
    protected void onComplete() {
    }

    /** The text of a successful answer kept on the record (its details): the answer's message, where it has one. */
    protected String buildResultText() {
        return parsedResult.message;
    }

    /** Whether the bank accepted the request: its answer decoded as handle() decodes it (the request's record read first). */
    public boolean isAccepted() {
        try {
            dataRecord = getReader().findById(recordId, getResponseType());
            return decode(response).successful;
        } catch (Exception e) {
            return false;
        }
    }

    /** Handles the answer (see the class comment); the text that it gave. */
    public String handle() throws Exception {
        // the record first: a handler's decode may read the request's record (o.ChargePinRequest: PIN or direct charge)
        TransactionService reader = getReader();
        dataRecord = reader.findById(recordId, getResponseType());
        parsedResult = decode(response);
        boolean success = parsedResult.successful;
        if (dataRecord != null) {
            dataRecord.status = success ? "S" : "F";
            dataRecord.statusCode = parsedResult.status;
        }
        if (success && dataRecord != null) {
            dataRecord.details = buildResultText();
        }
        String text = success ? process() : fallback();
        if (!success && dataRecord != null) {
            dataRecord.errorMessage = text;
        }
        if (dataRecord != null) {
            saveRecord(reader);
        }
        if (text != null && text.length() > 0) {
            show(text, success ? AlertUtil.AlertType.Success : AlertUtil.AlertType.Fail);
        }
        if (callback != null) {
            callback.onHandled(this, text);
        }
        onComplete();
        return text;
    }

    private static void show(final String text, final AlertUtil.AlertType type) {
        final android.app.Activity activity = GeneralActivity.currentActivity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertUtil.showMessage(activity, 0, text, type);
            }
        });
    }
}
