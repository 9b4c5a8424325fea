/*
 * Turns a BigDecimal into the decimal text of its longValue(), which drops any fraction, and
 * returns null for null input.
 */
package app;

import java.math.BigDecimal;
import javax.inject.Inject;

public final class BigDecimalMapper {

    @Inject
    public BigDecimalMapper() {
    }

    public static String toLongString(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            try {
                return Long.valueOf(bigDecimal.longValue()).toString();
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }
}
