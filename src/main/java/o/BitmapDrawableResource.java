package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

            /**
             * Presents a wrapped Bitmap resource as a BitmapDrawable built against the given
             * Resources.
             */
            public final class BitmapDrawableResource
            implements run,
            setContentView
        {
            private final run<Bitmap> resource;
            
    private final Resources resources;
    
            /**
             * Both arguments are required. resources is checked first, and either one being null
             * throws NullPointerException.
             */
            public BitmapDrawableResource(Resources resources, run<Bitmap> run) {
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
            public final Class<BitmapDrawable> asBinder() {
                return BitmapDrawable.class;
            }
            
            @Override
            public final int onTransact() {
                return this.resource.onTransact();
            }
            
            @Override
            public final void RemoteActionCompatParcelizer() {
                this.resource.RemoteActionCompatParcelizer();
            }
            
            @Override
            public final void asInterface() {
                // asInterface is forwarded only when the wrapped resource also implements
                // setContentView. Otherwise the call does nothing.
                run<Bitmap> run = this.resource;
                if (run instanceof setContentView) {
                    ((setContentView)run).asInterface();
                }
            }
            
            @Override
            public final Object read() {
                // Every call creates a new BitmapDrawable.
                return new BitmapDrawable(this.resources, this.resource.read());
            }
        }
