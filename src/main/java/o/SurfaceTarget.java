/*
 * Wraps one render target, either a SurfaceHolder or a SurfaceTexture, and rejects a null argument
 * with IllegalArgumentException.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class SurfaceTarget {
    SurfaceTexture surfaceTexture;
    SurfaceHolder surfaceHolder;

    public SurfaceTarget(SurfaceHolder surfaceHolder) {
        // Because null is rejected, exactly one of the two fields is non-null after construction.
        if (surfaceHolder != null) {
            this.surfaceHolder = surfaceHolder;
            return;
        }
        throw new IllegalArgumentException("surfaceHolder may not be null");
    }

    public SurfaceTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            return;
        }
        throw new IllegalArgumentException("surfaceTexture may not be null");
    }
}
