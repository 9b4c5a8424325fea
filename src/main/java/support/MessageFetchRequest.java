/*
 * Fetch-message request that appends its path to the base URL from ApiRequest and relays both
 * outcomes to the listener.
 */
package support;

public final class MessageFetchRequest extends ApiRequest {
    public boolean enabled = true;

    @Override
    public final String getUrl() {
        return super.getUrl() + "/fetchMessage/fetchMessageByCountAndOffset";
    }

    @Override
    public final void onSuccess(String response) {
        // Results are dropped when no listener is set.
        if (this.listener != null) {
            this.listener.onSuccess(response);
        }
    }

    @Override
    public final void onFailure(String error) {
        if (this.listener != null) {
            this.listener.onFailure(error);
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
