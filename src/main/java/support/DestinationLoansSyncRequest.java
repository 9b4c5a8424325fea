package support;

public final class DestinationLoansSyncRequest extends SyncRequest {
    @Override
    protected final String getPath() {
        return super.getPath() + "/syncDeleteDestinationLoans";
    }

    @Override
    protected final void handleResponse(String str) {
        // The response body is ignored, and the callback always receives null.
        callback.onResult(null);
    }
}
