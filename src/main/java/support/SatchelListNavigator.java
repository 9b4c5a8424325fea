package support;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelListActivity;

public final class SatchelListNavigator extends MessageTransaction {
    public SatchelListNavigator(int i, byte[] bArr, TransactionHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final HoverEntryBase parseMessage(byte[] bArr) {
        return new SatchelListMessage(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String process() throws Exception {
        // Cleared first so only this response's entries remain. A duplicate id keeps the last
        // item.
        SatchelCache.entries.clear();
        SatchelListMessage satchelListMessage = (SatchelListMessage) this.message;
        for (int i = 0; i < satchelListMessage.items.size(); i++) {
            TransferDetailWrapper transferDetailWrapper = satchelListMessage.items.elementAt(i);
            SatchelCache.entries.put(transferDetailWrapper.id, transferDetailWrapper);
        }
        // Started from the current activeContext, which must be non-null here. The Intent is built
        // with the application context.
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SatchelListActivity.class));
        // Returns an empty result string after navigating.
        return "";
    }

    @Override
    protected final void finish() {
    }
}
