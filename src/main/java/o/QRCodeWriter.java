/*
 * Renders text as a QR code bit grid of at least the requested size. QrEncoder builds the module
 * matrix with the chosen error correction. Each dark module is then scaled by the largest whole
 * factor that fits, and the code is centred with a quiet margin. Hints can override the correction
 * level (default L) and the margin (default 4 modules). Other formats, empty text and negative
 * sizes are rejected.
 */
package o;

import java.util.Map;

public final class QRCodeWriter implements BarcodeWriter
{
    @Override
    public final BitGrid encode(final String contents, final BarcodeType format, final int width, final int height, final Map<EncodeOption, ?> hints) throws EncodingException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format == BarcodeType.QR_CODE) {
            // Zero is accepted; only a negative width or height fails.
            if (width >= 0 && height >= 0) {
                int margin = 4;
                CorrectionLevel correctionLevel = CorrectionLevel.L;
                if (hints != null) {
                    final CorrectionLevel requestedLevel = (CorrectionLevel)hints.get(EncodeOption.ERROR_CORRECTION);
                    if (requestedLevel != null) {
                        correctionLevel = requestedLevel;
                    }
                    // The margin hint is cast to Integer, so a value of another Number type throws
                    // ClassCastException.
                    final Number requestedMargin = (Integer)hints.get(EncodeOption.MARGIN);
                    if (requestedMargin != null) {
                        margin = requestedMargin.intValue();
                    }
                }
                final ByteGrid input = QrEncoder.encode(contents, correctionLevel, hints).matrix;
                if (input != null) {
                    final int inputWidth = input.width;
                    final int inputHeight = input.height;
                    // The margin is added on both sides; for example a 21x21 matrix with margin 4
                    // needs 29x29 before scaling.
                    final int padding = margin << 1;
                    final int paddedWidth = inputWidth + padding;
                    final int paddedHeight = inputHeight + padding;
                    // A requested size below the padded code, including 0, is raised to that
                    // minimum.
                    final int outputWidth = Math.max(width, paddedWidth);
                    final int outputHeight = Math.max(height, paddedHeight);
                    // Largest whole scale that fits both axes. Asking for 100x100 with 29 padded
                    // modules gives min(100/29, 100/29) = 3, so the 21-module code spans 63
                    // pixels.
                    final int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    // Leftover space is split evenly, and the result already includes the margin:
                    // (100 - 63) / 2 = 18.
                    final int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                    final int topPadding = (outputHeight - inputHeight * multiple) / 2;
                    final BitGrid output = new BitGrid(outputWidth, outputHeight);
                    // Each set cell of the code becomes a multiple x multiple block, centred in the output
                    int outputY = topPadding;
                    for (int inputY = 0; inputY < inputHeight; ++inputY, outputY += multiple) {
                        int outputX = leftPadding;
                        for (int inputX = 0; inputX < inputWidth; ++inputX, outputX += multiple) {
                            // Only cells equal to 1 are drawn; other cells stay unset.
                            if (input.cells[inputY][inputX] == 1) {
                                output.setRegion(outputX, outputY, multiple, multiple);
                            }
                        }
                    }
                    return output;
                }
                // Thrown when the encoder returns no matrix.
                throw new IllegalStateException();
            }
            throw new IllegalArgumentException(new StringBuilder("Requested dimensions are too small: ").append(width).append('x').append(height).toString());
        }
        else {
            throw new IllegalArgumentException(new StringBuilder("Can only encode QR_CODE, but got ").append(format).toString());
        }
    }
}
