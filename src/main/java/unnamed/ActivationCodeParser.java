package unnamed;

import m5.DateUtil;

/**
 * Reads the activation code out of the text of the bank's SMS (for its caller, the
 * activation-code SMS receiver): the first run of digits in the text, Persian and Arabic digits
 * read as Latin ones; null when the text holds no digit.
 */
public final class ActivationCodeParser {
    private ActivationCodeParser() {
    }

    public static String parse(String body) {
        String text = DateUtil.normalizeDigits(body);
        if (text == null) {
            return null;
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                code.append(c);
            } else if (code.length() > 0) {
                break;
            }
        }
        return code.length() > 0 ? code.toString() : null;
    }
}
