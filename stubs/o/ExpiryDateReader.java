// STAND-IN for the card OCR engine (TensorFlow Lite models in the app's assets; neither the engine nor the
// models are in the source): the expiry-date reader. It opens its model from the assets (IOException
// without the model file, as the engine); with no inference engine it reads no date, so it answers "".
package o;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class ExpiryDateReader {
    private final byte[] model;

    private ExpiryDateReader(byte[] model) {
        this.model = model;
    }

    /** The expiry-date reader of the model at path (a file:///android_asset/ address). */
    public static ExpiryDateReader read(AssetManager assets, String path) throws IOException {
        return new ExpiryDateReader(OcrModels.load(assets, path));
    }

    /** The expiry date read from the frame ("" when none is read); rotated/strict as the reader's options. */
    public String RemoteActionCompatParcelizer(Bitmap frame, boolean rotated, boolean strict) {
        // no inference engine to run the model on the frame: nothing is read
        return "";
    }
}
