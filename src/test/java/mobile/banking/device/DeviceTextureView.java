package mobile.banking.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * STAND-IN for the device's display surface of a TextureView (Robolectric draws nothing, so no surface ever comes):
 * once a screen listens for the surface of a shown TextureView, the surface arrives on the next turn of the main
 * loop (onSurfaceTextureAvailable with the view's size), as a device delivers it after the next drawing pass; from
 * then on the view is available and gives that surface.
 */
@Implements(TextureView.class)
public class DeviceTextureView extends ShadowTextureView {
    @RealObject
    private TextureView view;
    private SurfaceTexture surface;

    @Implementation
    protected boolean isAvailable() {
        return surface != null;
    }

    @Implementation
    protected SurfaceTexture getSurfaceTexture() {
        return surface;
    }

    @Implementation
    protected void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        reflector(TextureViewReflector.class, view).setSurfaceTextureListener(listener);
        if (listener != null && surface == null) {
            view.post(() -> {
                if (surface == null && view.getVisibility() == View.VISIBLE && view.getSurfaceTextureListener() == listener) {
                    surface = new SurfaceTexture(0);
                    listener.onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
                }
            });
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);
    }
}
