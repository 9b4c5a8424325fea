/*
 * Shared encoder for one-dimensional barcodes: a subclass turns the text into a row of module
 * booleans, and encode scales that row to the requested width, centres it and fills each dark
 * module as a full-height strip of a BitMatrix.
 */
package o;

import java.util.Map;

public abstract class OneDimensionalWriter implements BarcodeWriter {
    public abstract boolean[] encodeContent(String contents);

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        } else {
            int defaultMargin = getDefaultMargin();
            if (hints != null) {
                // The margin hint must be an Integer, because any other Number type fails this
                // cast.
                Number margin = (Integer) hints.get(EncodeHintType.MARGIN);
                if (margin != null) {
                    defaultMargin = margin.intValue();
                }
            }
            boolean[] code = encodeContent(contents);
            int length = code.length;
            // For example, 95 modules, margin 10 and width 300 give multiple 300 / 105 = 2 and
            // leftPadding (300 - 190) / 2 = 55, so the bars span columns 55 to 244.
            int outputWidth = Math.max(width, length + defaultMargin);
            int outputHeight = Math.max(1, height);
            int multiple = outputWidth / (length + defaultMargin);
            int leftPadding = (outputWidth - (length * multiple)) / 2;
            BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
            int inputX = 0;
            while (inputX < length) {
                if (code[inputX]) {
                    bitMatrix.setRegion(leftPadding, 0, multiple, outputHeight);
                }
                inputX++;
                leftPadding += multiple;
            }
            return bitMatrix;
        }
    }

    /**
     * Writes runs of alternating colour from pos, starting with startColor, and returns the total
     * written, so target needs room for the sum of pattern.
     */
    protected static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        int numAdded = 0;
        boolean color = startColor;
        for (int len : pattern) {
            int j = 0;
            while (j < len) {
                target[pos] = color;
                j++;
                pos++;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }

    public int getDefaultMargin() {
        return 10;
    }
}
