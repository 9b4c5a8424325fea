// STAND-IN for the card OCR engine (TensorFlow Lite models in the app's assets; neither the engine nor the
// models are in the source): the card-number reader. It holds its model's bytes; with no inference engine
// it recognises no digits, so it answers "" (nothing read) for every frame.
package o;

import android.graphics.Bitmap;

public final class CardNumberReader {
    private final byte[] model;

    CardNumberReader(byte[] model) {
        this.model = model;
    }

    /** The card number read from the frame, "" when none is read. */
    public String asBinder(Bitmap frame) {
        // no inference engine to run the model on the frame: nothing is read
        return "";
    }
}
