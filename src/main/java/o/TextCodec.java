package o;

import support.DashFormatter;
import support.TextNormalizer;

/**
 * For its caller (ShebaDashSeparatedEditText): format gives a Sheba number's digits
 * as the field groups them, in fours counted from the country code ("IR" + digits, "IR12-3456-..."; the
 * field drops the "IR" that it shows beside itself); normalize gives copied text with ASCII digits and
 * without dashes.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static String format(String digits) {
        return DashFormatter.format("IR" + (digits == null ? "" : digits));
    }

    public static String normalize(String text) {
        return text == null ? null : TextNormalizer.normalize(text).replace("-", "");
    }
}
