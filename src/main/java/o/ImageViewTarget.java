/*
 * Base target that shows loaded resources in an ImageView and drives any resource that is
 * Animatable. When a load starts, is cleared or fails, it drops the current resource and shows the
 * placeholder drawable it was given. When a resource arrives, subclasses render it through
 * setResourceInternal. onStart and onStop start and stop the remembered animation.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
{
    private Animatable animatable;
    
    public ImageViewTarget(final ImageView imageView) {
        super(imageView);
    }
    
    @Override
    public final void onLoadStarted(final Drawable imageDrawable) {
        super.onLoadStarted(imageDrawable);
        // Passing null makes the subclass clear its view and forgets any animatable before the
        // placeholder drawable is shown.
        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(imageDrawable);
    }
    
    @Override
    public final void onLoadCleared(final Drawable imageDrawable) {
        super.onLoadCleared(imageDrawable);
        // Stops the running animation before setResource drops the reference to it.
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(imageDrawable);
    }
    
    @Override
    public final void onResourceReady(final Z z) {
        this.setResource(z);
    }
    
    @Override
    public void onStart() {
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }
    
    @Override
    public void onStop() {
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
    
    @Override
    public final void onLoadFailed(final Drawable imageDrawable) {
        super.onLoadFailed(imageDrawable);
        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(imageDrawable);
    }
    
    protected abstract void setResourceInternal(final Z p0);
    
    private void setResource(final Z z) {
        this.setResourceInternal(z);
        // An Animatable resource is started at once and kept, so onStart and onStop can control it
        // later. Any other resource, including null, clears the reference.
        if (z instanceof Animatable) {
            (this.animatable = (Animatable)z).start();
            return;
        }
        this.animatable = null;
    }
}
