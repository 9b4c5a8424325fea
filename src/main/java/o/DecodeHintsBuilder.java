/*
 * Builds barcode decoders from an optional set of formats, a stored hint map and a character set.
 * createDecoder merges these onto the hints passed in by the caller, loads the result into a
 * FormatReader and wraps that reader in a BarcodeDecoder. The no-argument constructor leaves all
 * three stored values null, so only the caller's hints are applied.
 */
package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeHintsBuilder implements DecoderProvider {
    private String characterSet;
    private Collection<BarcodeFormatType> formats;
    private Map<DecodeHintKey, ?> hints;

    public DecodeHintsBuilder() {
    }

    public DecodeHintsBuilder(Collection<BarcodeFormatType> collection, Map<DecodeHintKey, ?> map, String str) {
        this.formats = collection;
        this.hints = map;
        this.characterSet = str;
    }

    @Override
    public final BarcodeDecoder createDecoder(Map<DecodeHintKey, ?> map) {
        // Later writes override earlier ones. Caller hints go in first, then the stored hints,
        // then POSSIBLE_FORMATS and CHARACTER_SET. For example, if the caller passes CHARACTER_SET
        // A and characterSet is B, the decoder gets B.
        Map enumMap = new EnumMap(DecodeHintKey.class);
        enumMap.putAll(map);
        map = this.hints;
        if (map != null) {
            enumMap.putAll(map);
        }
        if (this.formats != null) {
            enumMap.put(DecodeHintKey.POSSIBLE_FORMATS, this.formats);
        }
        if (this.characterSet != null) {
            enumMap.put(DecodeHintKey.CHARACTER_SET, this.characterSet);
        }
        FormatReader formatReader = new FormatReader();
        formatReader.setHints(enumMap);
        return new BarcodeDecoder(formatReader);
    }
}
