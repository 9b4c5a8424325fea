/*
 * Adapts a Bitmap resource so callers receive it as a BitmapDrawable. Size, recycling and
 * initialization are delegated to the wrapped resource, and each get builds the drawable with the
 * stored Resources.
 */
package o;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

            public final class BitmapDrawableResource
            implements Resource<BitmapDrawable>,
            Initializable
        {
            private final Resource<Bitmap> resource;
            
    private final Resources resources;
    
            /**
             * Both arguments are required. resources is checked first, so when both are null the
             * exception comes from that check, and a null bitmap resource is rejected only after
             * resources has been assigned.
             */
            public BitmapDrawableResource(Resources resources, Resource<Bitmap> run) {
                if (resources != null) {
                    this.resources = resources;
                    if (run == null) {
                        throw new NullPointerException("Argument must not be null");
                    }
                    this.resource = run;
                    return;
                }
                throw new NullPointerException("Argument must not be null");
            }
            
            @Override
            public final Class<BitmapDrawable> getResourceClass() {
                return BitmapDrawable.class;
            }
            
            @Override
            public final int getSize() {
                return this.resource.getSize();
            }
            
            @Override
            public final void recycle() {
                this.resource.recycle();
            }
            
            @Override
            public final void initialize() {
                // Forwards only when the wrapped resource itself supports initialization;
                // otherwise nothing happens.
                Resource<Bitmap> run = this.resource;
                if (run instanceof Initializable) {
                    ((Initializable)run).initialize();
                }
            }
            
            @Override
            public final BitmapDrawable get() {
                // Builds a new BitmapDrawable on every call around whatever the wrapped resource
                // returns, so repeated calls give distinct drawable objects.
                return new BitmapDrawable(this.resources, this.resource.get());
            }
        }
