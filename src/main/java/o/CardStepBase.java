package o;

import message.TransactionRequest;

/**
 * For its subclasses (o.CardActivationRequestStep and o.DeviceDetailSendStep, the answer
 * handlers of the card activation's requests): a transaction-channel answer handler whose answer is read by process()
 * itself (the activation steps decrypt it first). process() parses the answer bytes (rawData) with parseResponse,
 * checks that they make an answer (checkResponse) and hands a success to onSuccess, a refusal to onError
 * (handleResponse). The request and report hooks belong to the handlers that also build their request; the
 * activation steps build none.
 */
public abstract class CardStepBase extends ChannelAnswerHandler {
    /** The answer as it came on the channel. */
    protected final byte[] rawData;
    /** The parsed answer (hides ChannelAnswerHandler's answer bytes: the steps read this one). */
    protected FieldResponse response;

    protected CardStepBase(int tag, byte[] data, Listener listener) {
        super(tag, data, listener);
        this.rawData = data;
    }

    /** The answer text read from the (decrypted) bytes. */
    protected abstract FieldResponse parseResponse(byte[] data);

    @Override
    protected final FieldResponse decode(byte[] input) {
        return parseResponse(input);
    }

    /** Reads the answer and runs its branch; the text to show ("" when the step showed its own). */
    @Override
    public String process() throws Exception {
        response = parseResponse(rawData);
        checkResponse();
        return handleResponse();
    }

    /** An answer that carries no status is none (a wrong key or a broken line). */
    protected void checkResponse() throws Exception {
        if (response == null || response.status == null || response.status.length() == 0) {
            throw new IllegalStateException("the answer has no status");
        }
    }

    /** A success goes to onSuccess, a refusal to onError. */
    protected String handleResponse() throws Exception {
        return response.successful ? onSuccess() : onError();
    }

    protected abstract String onSuccess() throws Exception;

    protected abstract String onError();

    public abstract MessageBox.Builder createMessageBox();

    protected abstract Class<? extends TransactionReport> getReportClass();

    protected abstract void fillRequest(TransactionRequest request) throws Exception;

    protected abstract TransactionRequest createRequest();

    /**
     * Its answer is sealed with its screen's key and read by process() itself, which decode cannot do: the screen's
     * success step does not wait for it (TransactionActivity.isAnswerRefused), as before the answer hooks.
     */
    @Override
    public boolean isAccepted() {
        return true;
    }

    /** Runs process() (it reads the answer itself), then tells the callback and completes; the text it gave. */
    @Override
    public String handle() throws Exception {
        String text = process();
        if (callback != null) {
            callback.onHandled(this, text);
        }
        onComplete();
        return text;
    }
}
