/*
 * Decoder that accepts every source and wraps a Drawable source in dispatchOnBackCancelled,
 * ignoring the requested width, height and options.
 */
package o;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements getDefaultViewModelCreationExtras {

    @Override
    public final boolean asBinder(final Object source, final getDefaultViewModelProviderFactory options) throws IOException {
        return true;
    }

    @Override
    public final run asBinder(final Object source, final int width, final int height, final getDefaultViewModelProviderFactory options) throws IOException {
        // A source that is not a Drawable throws ClassCastException here, while a null source
        // yields null.
        final Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new dispatchOnBackCancelled(drawable);
        }
        return null;
    }
}
