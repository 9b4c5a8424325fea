package o;

import android.content.Intent;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelOperationListActivity;

public final class SatchelDeltaHandler extends ResponseHandler
{
    @Override
    protected final HoverEntryBase parseResponse(final byte[] array) {
        return new SatchelListResponse(ByteDecoder.decode(array));
    }

    @Override
    protected final String handleSuccess() throws Exception {
        final Vector<SatchelOperation> operations = ((SatchelListResponse)this.response).operations;
        // Cleared first so entries absent from this response do not linger. A repeated id keeps
        // the later operation.
        SatchelOperationListActivity.operations.clear();
        for (int i = 0; i < operations.size(); ++i) {
            final SatchelOperation operation = operations.elementAt(i);
            SatchelOperationListActivity.operations.put(operation.operationId, operation);
        }
        // The intent uses the application context, but the current activity starts it.
        final Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), (Class)SatchelOperationListActivity.class);
        GeneralActivity.currentActivity.startActivity(intent);
        return "";
    }
    
    public SatchelDeltaHandler(final int n, final byte[] array, final RequestSender.ResponseListener listener) {
        super(n, array, listener);
    }

    @Override
    protected final void saveReport(final ReportRepository repository) throws Exception {
    }

    @Override
    protected final void onFinish() {
    }
}
