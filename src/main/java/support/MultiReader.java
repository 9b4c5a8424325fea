package support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiReader extends RowBarcodeReader {

    /**
     * Decoders are tried in this order and the first successful one wins.
     */
    private final UpcEanDecoder[] readers;

    public MultiReader(Map<DecodeHint, ?> hints) {
        Collection<CodeFormat> possibleFormats = hints == null ? null :
                (Collection<CodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
        Collection<UpcEanDecoder> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // When both EAN-13 and UPC-A are requested, only the EAN-13 decoder is added, and
            // decodeRow converts its results. The UPC-A decoder is used only when UPC-A is
            // requested without EAN-13.
            if (possibleFormats.contains(CodeFormat.EAN_13)) {
                readers.add(new Ean13Decoder());
            } else if (possibleFormats.contains(CodeFormat.UPC_A)) {
                readers.add(new UpcADecoder());
            }
            if (possibleFormats.contains(CodeFormat.EAN_8)) {
                readers.add(new Ean8Decoder());
            }
            if (possibleFormats.contains(CodeFormat.UPC_E)) {
                readers.add(new UpcEDecoder());
            }
        }
        // Covers null hints, no POSSIBLE_FORMATS entry, and a set naming none of these four
        // formats; all then fall back to every decoder.
        if (readers.isEmpty()) {
            readers.add(new Ean13Decoder());
            // UPC-A is covered by EAN-13
            readers.add(new Ean8Decoder());
            readers.add(new UpcEDecoder());
        }
        this.readers = readers.toArray(new UpcEanDecoder[readers.size()]);
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws BarcodeNotFoundException {
        // The start guard is located once per row and shared by every decoder attempt.
        int[] start = UpcEanDecoder.findStartGuard(row);
        for (UpcEanDecoder reader : readers) {
            // A DecodeException only moves on to the next decoder; any other exception leaves this
            // method.
            try {
                DecodeResult result = reader.decodeFromStart(rowNumber, row, start, hints);
                // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
                // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
                // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
                // Individually these are correct and their readers will both read such a code
                // and correctly call it EAN-13, or UPC-A, respectively.
                //
                // In this case, if we've been looking for both types, we'd like to call it
                // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
                // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
                // result if appropriate.
                //
                // But, don't return UPC-A if UPC-A was not a requested format!
                boolean ean13MayBeUPCA =
                        result.format == CodeFormat.EAN_13 && result.text.charAt(0) == '0';
                // Formats are read again from the hints passed to this call, which may differ from
                // the constructor's hints.
                Collection<CodeFormat> possibleFormats =
                        hints == null ? null : (Collection<CodeFormat>)
                                hints.get(DecodeHint.POSSIBLE_FORMATS);
                // Missing format hints mean every format is allowed, including UPC-A.
                boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(CodeFormat.UPC_A);

                // For example, EAN-13 text "0036000291452" becomes UPC-A text "036000291452".
                if (ean13MayBeUPCA && canReturnUPCA) {
                    // Transfer the metdata across
                    DecodeResult resultUPCA = new DecodeResult(result.text.substring(1),
                            result.rawBytes,
                            result.points,
                            CodeFormat.UPC_A);
                    // If the new result has no metadata it takes the same map object; otherwise
                    // the entries are copied in, overwriting equal keys.
                    Map<MetadataKey, Object> resultMetadata = result.metadata;
                    if (resultMetadata != null) {
                        Map<MetadataKey, Object> metadata = resultUPCA.metadata;
                        if (metadata == null) {
                            resultUPCA.metadata = resultMetadata;
                        } else {
                            metadata.putAll(resultMetadata);
                        }
                    }
                    return resultUPCA;
                }
                return result;
            } catch (DecodeException re) {
                // continue
            }
        }
        // Reached only when every decoder threw a DecodeException.
        throw BarcodeNotFoundException.getInstance();
    }

    @Override
    public final void reset() {
        for (UpcEanDecoder reader : readers) {
            reader.reset();
        }
    }
}
