/*
 * Builds the request URL by appending /syncSaveDestinationCards to the parent's URL, and answers
 * any response with SyncNotifier.notifyResult(null).
 */
package app;

public final class SaveDestinationCardsScrollConnection extends JsonObjectRequestCallback {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/syncSaveDestinationCards";
    }

    @Override
    protected final void onResponse(String str) {
        SyncNotifier.notifyResult(null);
    }
}
