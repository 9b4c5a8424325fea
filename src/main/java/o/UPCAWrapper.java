/*
 * Reads UPC-A barcodes by delegating every decode step to an EAN-13 reader and converting the
 * result. An EAN-13 code whose first digit is 0 carries the UPC-A code, so that digit is dropped
 * and the format is relabelled.
 */
package o;

import java.util.Map;

public final class UPCAWrapper extends UPCEANReader {
    private final UPCEANReader reader = new EAN13Impl();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return convert(this.reader.decode(image));
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        return convert(this.reader.decode(image, hints));
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        return convert(this.reader.decodeRow(rowNumber, row, hints));
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        return convert(this.reader.decodeRow(rowNumber, row, startGuardRange, hints));
    }

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }

    @Override
    protected final int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {
        return this.reader.decodeMiddle(row, startRange, resultString);
    }

    // strips the leading zero of an EAN-13 result to get the UPC-A text
    private static Result convert(Result result) throws FormatException {
        String text = result.text;
        // Any other first digit is rejected as a format error. For example, 0012345678905 becomes
        // 012345678905.
        if (text.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }
        // Metadata from the EAN-13 result is not carried over, and the raw bytes are null.
        return new Result(text.substring(1), null, result.resultPoints, BarcodeFormat.UPC_A);
    }
}
