/*
 * Request to the base path plus /syncDeleteDestinationLoans; the response body is ignored and the
 * callback always gets null.
 */
package support;

import o.BaseRequest;

public final class DestinationLoansSyncRequest extends BaseRequest {
    @Override
    protected final String getPath() {
        return super.getPath() + "/syncDeleteDestinationLoans";
    }

    @Override
    protected final void handleResponse(String str) {
        callback.onResult(null);
    }
}
