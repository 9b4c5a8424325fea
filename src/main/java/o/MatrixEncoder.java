/*
 * Interface for encoding text into a BitMatrix of a given format and size, with optional hints.
 */
package o;

import java.util.Map;

public interface MatrixEncoder {
    BitMatrix encode(String content, FormatType format, int width, int height, Map<HintKey, ?> hints) throws EncodingException;
}
