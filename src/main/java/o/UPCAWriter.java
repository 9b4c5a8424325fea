/*
 * Encodes UPC-A by checking the digit count, appending a check digit when only 11 digits are
 * given, and passing the text with a leading 0 to an EAN-13 writer.
 */
package o;

import java.util.Map;

public final class UPCAWriter implements BarcodeWriter {
    private final EAN13Writer writer = new EAN13Writer();

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        int weight;
        if (format == BarcodeFormat.UPC_A) {
            OneDimensionalWriter ean13Writer = this.writer;
            int length = contents.length();
            if (length == 11) {
                // append the check digit
                int sum = 0;
                for (int index = 0; index < 11; index++) {
                    int ch = contents.charAt(index);
                    // Even indexes weigh 3 and odd ones 1. For example, 03600029145 sums to 58,
                    // and (1000 - 58) % 10 = 2 gives 036000291452.
                    if (index % 2 == 0) {
                        weight = 3;
                    } else {
                        weight = 1;
                    }
                    sum += (ch - 48) * weight;
                }
                contents = contents + ((1000 - sum) % 10);
            } else if (length != 12) {
                // Any length other than 11 or 12 is rejected, and twelve digits pass on without
                // their last digit being checked here.
                throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got " + contents.length());
            }
            return ean13Writer.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }
}
