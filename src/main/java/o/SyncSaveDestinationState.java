/*
 * Calls the base URL plus a sync path, and any response is reported to the listener as null.
 */
package o;

public final class SyncSaveDestinationState extends BaseRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/syncSaveDestinationShebas";
    }

    @Override
    protected final void onResponse(String s) {
        this.listener.onResult(null);
    }
}
