package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Scales the bitmap to fit inside the target width and height.
 */
public final class FitCenter extends FullyDrawnReporterOwner {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(FitCenter.read);

    /**
     * Any two FitCenter instances are equal, and hashCode returns one constant to match.
     */
    public final boolean equals(Object obj) {
        return obj instanceof FitCenter;
    }

    public final int hashCode() {
        return 1572326941;
    }

    public final void onTransact(MessageDigest messageDigest) {
        // Every instance writes the same fixed bytes into the digest.
        messageDigest.update(ID_BYTES);
    }

    protected final Bitmap RemoteActionCompatParcelizer(ComponentActivity$1$2 pool, Bitmap bitmap, int width, int height) {
        return access$onBackStarted.onTransact(pool, bitmap, width, height);
    }
}
