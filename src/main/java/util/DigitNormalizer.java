package util;

import support.TextNormalizer;

/**
 * For its caller (SayadRegisterLevel1ViewModel): Persian and Arabic-Indic
 * digits become ASCII (support.TextNormalizer), and the separators typed inside a cheque's series
 * or serial number (spaces, '/', '-', ',') are dropped.
 */
public final class DigitNormalizer {

    private DigitNormalizer() {
    }

    public static String normalize(String text) {
        return TextNormalizer.normalize(text);
    }

    public static String stripSeparators(String text) {
        return text == null ? null : text.replaceAll("[\\s/\\-,\u060c]+", "");
    }
}
