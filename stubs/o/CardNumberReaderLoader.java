// STAND-IN for the card OCR engine (TensorFlow Lite models in the app's assets; neither the engine nor the
// models are in the source): opens the card-number reader's model from the assets. Without the model file
// it fails as the engine does (IOException), and the card scanner then reads nothing.
package o;

import android.content.res.AssetManager;

import java.io.IOException;

public final class CardNumberReaderLoader {
    private CardNumberReaderLoader() {
    }

    /** The card-number reader of the model at path (a file:///android_asset/ address). */
    public static CardNumberReader asInterface(AssetManager assets, String path) throws IOException {
        return new CardNumberReader(OcrModels.load(assets, path));
    }
}
