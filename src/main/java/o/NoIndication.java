/*
 * Parses stored bytes into a repeatable result and a CombinedClickableElement request, then
 * reports through runnables posted to the CardNumberInputHelper.onTransact activity.
 * RemoteActionCompatParcelizer posts a ResponseRunnable with the result string and the request
 * value. write posts a HideProgressRunnable when the result equals CardNumberInputHelper.read().
 * It then passes the base message, with Fail, to access$runApproach.asInterface whenever
 * PhoneValidator rejects it.
 */
package o;

import mobile.banking.activity.GeneralActivity;

public final class NoIndication extends BaseRequest {
    public NoIndication(int i, byte[] data, setReversed.read callback) {
        super(i, data, callback);
    }

    @Override
    public final String IconCompatParcelizer() throws Exception {
        // Both inherited fields are set before the two calls below; the class given here matches
        // what onConnectionFailed returns.
        IconCompatParcelizer = (infiniteRepeatable_9IiC70o$default) new Animations().onTransact(this.onTransact_3, repeatable.class);
        // The request text is decoded from the stored bytes with the platform default charset.
        onConnected = new CombinedClickableElement(new String(this.asInterface));
        MediaBrowserCompat$SearchResultReceiver();
        return MediaDescriptionCompat();
    }

    @Override
    protected final void asInterface(getV4 handler) throws Exception {
        handler.onTransact(IconCompatParcelizer);
    }

    @Override
    protected final String RemoteActionCompatParcelizer() throws Exception {
        CombinedClickableElement request = (CombinedClickableElement) this.onConnected;
        String result = IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
        String requestValue = request.onTransact;
        // The runnable goes to the UI thread; this method itself always returns an empty string.
        CardNumberInputHelper.onTransact.runOnUiThread(new ResponseRunnable(result, requestValue));
        return "";
    }

    @Override
    protected final String write() {
        try {
            String result = IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
            // The null check skips the comparison when there is no result, and any exception here
            // is swallowed so the base write still runs.
            if (result != null && result.equals(CardNumberInputHelper.read())) {
                CardNumberInputHelper.onTransact.runOnUiThread(new HideProgressRunnable());
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
        String message = super.write();
        // The message reaches the current activity only when
        // PhoneValidator.RemoteActionCompatParcelizer returns false for it.
        if (!PhoneValidator.RemoteActionCompatParcelizer(message)) {
            access$runApproach.asInterface(GeneralActivity.currentActivity, 0, message, access$runApproach.asBinder.Fail);
        }
        return "";
    }

    @Override
    protected final HoverEntryBase onTransact(byte[] data) {
        return new CombinedClickableElement(new String(data));
    }

    @Override
    protected final getV4 onConnectionSuspended() {
        return new Animations();
    }

    @Override
    protected final Class<? extends infiniteRepeatable$default> onConnectionFailed() {
        return repeatable.class;
    }

    @Override
    protected final void onTransact() {
    }

    @Override
    protected final boolean asInterface() {
        return false;
    }
}
