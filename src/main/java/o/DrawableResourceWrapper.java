/*
 * Base resource that holds a non-null drawable, prepares its backing bitmap for drawing ahead of
 * time, and hands out fresh drawable copies from get.
 */
package o;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResourceWrapper<T extends Drawable> implements DecodedResource<T>, Preparable {
    public final T drawable;

    public DrawableResourceWrapper(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override // common.Preparable
    public void prepare() {
        Drawable drawable = this.drawable;
        // Only bitmap drawables and AnimatedFrameDrawable have a bitmap to warm up; other drawable
        // types are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof AnimatedFrameDrawable) {
            ((AnimatedFrameDrawable) drawable).state.frameLoader.frameBitmap.prepareToDraw();
        }
    }

    @Override // common.DecodedResource
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Each call builds a new drawable from the shared constant state, so callers can change
        // bounds or alpha without affecting each other; without a constant state the one stored
        // instance is returned.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }
}
