package shared;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;
import o.ByteDecoder;
import o.ChannelAnswerHandler;
import o.FieldResponse;
import o.SingleValueResponse;
import service.ServiceLocator;
import service.TransactionService;

/** The answer handler of CardPin2BlockRequest (its createAnswerHandler): the card's second PIN turned off. */
public final class DeactivateSecondPinHandler extends ChannelAnswerHandler {
    /**
     * All three arguments go to ChannelAnswerHandler unchanged.
     */
    public DeactivateSecondPinHandler(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new SingleValueResponse(ByteDecoder.decode(data));
    }

    @Override
    protected final TransactionService getReader() {
        // The store of CardPin2BlockRequest's records (CardBlockRequest's createService).
        return ServiceLocator.getInstance().transactionService;
    }

    /**
     * Returns fixed success text saying the card's second PIN was deactivated.
     */
    @Override
    protected final String process() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        return "رمز دوم کارت با موفقیت غیرفعال شد";
    }
}
