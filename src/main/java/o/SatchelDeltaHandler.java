/*
 * Decodes the reply bytes as text into a SatchelListResponse. Its operations replace the contents
 * of SatchelOperationListActivity's static map, keyed by operationId, and that activity is then
 * started. The hooks for saving and completion do nothing.
 */
package o;

import android.content.Intent;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelOperationListActivity;
import model.SatchelOperation;

/** The answer handler of SatchelOperationListActivity.SatchelDetailRequest (its createAnswerHandler): opens the list of the satchel request's operations. */
public final class SatchelDeltaHandler extends ChannelAnswerHandler
{
    @Override
    protected final FieldResponse decode(final byte[] array) {
        // new String(array) decodes the bytes with the platform's default charset.
        return new SatchelListResponse(new String(array));
    }

    @Override
    protected final String process() throws Exception {
        final Vector<SatchelOperation> operations = ((SatchelListResponse)this.parsedResult).operations;
        // The map is cleared first so operations from an earlier reply do not remain. If two
        // operations share an operationId, the later one replaces the earlier one.
        SatchelOperationListActivity.operations.clear();
        for (int i = 0; i < operations.size(); ++i) {
            final SatchelOperation operation = operations.elementAt(i);
            SatchelOperationListActivity.operations.put(operation.operationId, operation);
        }
        // The intent is built with the application context but is started from the current
        // activity.
        final Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), (Class)SatchelOperationListActivity.class);
        GeneralActivity.currentActivity.startActivity(intent);
        return "";
    }
    
    public SatchelDeltaHandler(final int n, final byte[] array, final ChannelAnswerHandler.Listener listener) {
        super(n, array, listener);
    }

    /**
     * The body is empty, so nothing from this reply is saved.
     */
    @Override
    protected final void saveRecord(final service.TransactionService repository) throws Exception {
    }

    @Override
    protected final void onComplete() {
    }
}
