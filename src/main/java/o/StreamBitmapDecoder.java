package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an InputStream through ImageDecoder and passes size and options to isFullyDrawnReported.
 */
public final class StreamBitmapDecoder
implements getDefaultViewModelCreationExtras {
    
    private final isFullyDrawnReported decoder;
    
            public StreamBitmapDecoder() {
                this.decoder = new isFullyDrawnReported();
            }
            
            @Override
            public final run asBinder(Object input, int width, int height, getDefaultViewModelProviderFactory factory) throws IOException {
                // input must be an InputStream; any other type throws ClassCastException.
                return this.decoder.read(ImageDecoder.createSource(rememberLauncherForActivityResult.read((InputStream)input)), width, height, factory);
            }
            
            @Override
            public final boolean asBinder(Object input, getDefaultViewModelProviderFactory factory) throws IOException {
                // Every input is accepted without being inspected.
                return true;
            }
        }
