/*
 * Encodes a string as an Aztec barcode and scales the result to a requested pixel size. Hints can
 * set the charset (default ISO-8859-1), the error-correction value (default 33) and the layer
 * count (default 0). The encoder builds a matrix of modules, and each dark module is copied as a
 * scale-by-scale square into a larger, centered output matrix.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {
    private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) {
        Number layersHint = null;
        String characterSet = map == null ? null : (String) map.get(EncodeHintType.CHARACTER_SET);
        Number errorCorrectionHint = map == null ? null : (Number) map.get(EncodeHintType.ERROR_CORRECTION);
        if (map != null) {
            layersHint = (Number) map.get(EncodeHintType.AZTEC_LAYERS);
        }
        // Charset.forName throws if the hinted charset name is unsupported.
        Charset charset = characterSet == null ? DEFAULT_CHARSET : Charset.forName(characterSet);
        int errorCorrection = errorCorrectionHint == null ? 33 : errorCorrectionHint.intValue();
        int layers = layersHint == null ? 0 : layersHint.intValue();
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        BitMatrix matrix = AztecEncoder.encode(contents.getBytes(charset), errorCorrection, layers).matrix;
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int codeWidth = matrix.width;
        int codeHeight = matrix.height;
        // The output is never smaller than the code itself, so the scale is at least 1.
        int outputWidth = Math.max(width, codeWidth);
        int outputHeight = Math.max(height, codeHeight);
        // Largest whole-number scale that fits the code into the requested size
        int scale = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
        // Example: a 100x100 request for a 23x23 code gives a scale of min(4, 4) = 4; the code
        // covers 92 pixels, leaving left = top = (100 - 92) / 2 = 4.
        int left = (outputWidth - (codeWidth * scale)) / 2;
        int top = (outputHeight - (codeHeight * scale)) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int codeY = 0;
        int outputY = top;
        while (codeY < codeHeight) {
            int outputX = left;
            int codeX = 0;
            while (codeX < codeWidth) {
                if (matrix.get(codeX, codeY)) {
                    // Fills the whole square for this module; light modules leave the output
                    // unset.
                    bitMatrix.setRegion(outputX, outputY, scale, scale);
                }
                codeX++;
                outputX += scale;
            }
            codeY++;
            outputY += scale;
        }
        return bitMatrix;
    }
}
