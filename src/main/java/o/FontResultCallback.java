/*
 * Passes a loaded typeface to a listener, or a fallback typeface if loading fails, unless the
 * request has been cancelled.
 */
package o;

import android.graphics.Typeface;

public final class FontResultCallback extends FontLoadCallback {
    /**
     * When this is set, both outcomes are dropped silently and the listener is never called.
     */
    public boolean cancelled;
    private final Listener listener;
    /**
     * This is the fallback handed to the listener on failure.
     */
    private final Typeface typeface;

    public interface Listener {
        void onFontLoaded(Typeface typeface);
    }

    public FontResultCallback(Listener listener, Typeface typeface) {
        this.typeface = typeface;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean immediate) {
        if (!this.cancelled) {
            this.listener.onFontLoaded(typeface);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The failure reason is ignored, and the listener gets the fallback as if loading had
        // succeeded.
        Typeface typeface = this.typeface;
        if (!this.cancelled) {
            this.listener.onFontLoaded(typeface);
        }
    }
}
