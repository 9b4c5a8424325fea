// STAND-IN for the card OCR engine (TensorFlow Lite models in the app's assets; neither the engine nor the
// models are in the source): reads a model file from the assets.
package o;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class OcrModels {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private OcrModels() {
    }

    /** The bytes of the model at path; IOException when the assets do not hold it. */
    static byte[] load(AssetManager assets, String path) throws IOException {
        String name = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
