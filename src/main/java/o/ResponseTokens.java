package o;

import java.util.Vector;

/**
 * Splits a '#'-separated response line of the transaction channel into
 * its tokens, empty tokens kept, for the response classes' parse methods.
 */
public final class ResponseTokens {
    private ResponseTokens() {
    }

    public static Vector<String> split(String text) {
        Vector<String> tokens = new Vector<>();
        if (text == null) {
            return tokens;
        }
        int start = 0;
        while (true) {
            int end = text.indexOf('#', start);
            if (end < 0) {
                tokens.addElement(text.substring(start));
                return tokens;
            }
            tokens.addElement(text.substring(start, end));
            start = end + 1;
        }
    }
}
