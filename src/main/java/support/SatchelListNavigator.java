package support;

import android.content.Intent;

import core.AppSessionManager;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelListActivity;
import o.ChannelAnswerHandler;
import o.FieldResponse;
import o.IndicationInstance;
import o.TransferDetailWrapper;

/** The answer handler of the satchel search (SatchelSearchActivity's createAnswerHandler): opens the list of the satchel's requests. */
public final class SatchelListNavigator extends ChannelAnswerHandler {
    public SatchelListNavigator(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new IndicationInstance(new String(bArr));
    }

    @Override
    protected final String process() throws Exception {
        // Cleared first so only this response's entries remain. A duplicate id keeps the last
        // item.
        AppSessionManager.depositById.clear();
        IndicationInstance satchelListMessage = (IndicationInstance) this.parsedResult;
        for (int i = 0; i < satchelListMessage.details.size(); i++) {
            TransferDetailWrapper transferDetailWrapper = satchelListMessage.details.elementAt(i);
            AppSessionManager.depositById.put(transferDetailWrapper.id, transferDetailWrapper);
        }
        // Started from the current activity, which must be non-null here. The Intent is built
        // with the application context.
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SatchelListActivity.class));
        // Returns an empty result string after navigating.
        return "";
    }
}
