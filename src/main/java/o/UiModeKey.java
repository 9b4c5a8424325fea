/*
 * Builds a cache key that combines a context signature with the night-mode bits of the current UI
 * mode. equals, hashCode and updateDigest all use both parts, so the same context in day and night
 * mode yields distinct keys.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {
    private final CacheKey listener;
    private final int uiMode;

    public static CacheKey obtain(Context context) {
        CacheKey signature = ContextSignature.obtain(context);
        // only the night-mode bits of the UI mode
        int i = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(i, signature);
    }

    private UiModeKey(int i, CacheKey signature) {
        this.uiMode = i;
        this.listener = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeKey)) {
            return false;
        }
        UiModeKey uiModeKey = (UiModeKey) obj;
        // Keys match only when both the night-mode bits and the wrapped signature are equal.
        if (this.uiMode != uiModeKey.uiMode || !this.listener.equals(uiModeKey.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BitmapSizeHelper.hash(this.listener, this.uiMode);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.listener.updateDigest(messageDigest);
        // Appends the mode as 4 big-endian bytes after the signature's bytes; this order must stay
        // fixed for digests to match across runs.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }
}
