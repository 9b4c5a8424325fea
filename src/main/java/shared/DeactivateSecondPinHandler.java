package shared;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class DeactivateSecondPinHandler extends MessageHandler {
    /**
     * All three arguments go to MessageHandler unchanged.
     */
    public DeactivateSecondPinHandler(int i, byte[] data, HandlerHost.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final HoverEntryBase parse(byte[] data) {
        return new DecodedEntry(ByteDecoder.decode(data));
    }

    /**
     * Returns fixed success text saying the card's second PIN was deactivated.
     */
    @Override
    protected final String getSuccessMessage() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        return "رمز دوم کارت با موفقیت غیرفعال شد";
    }
}
