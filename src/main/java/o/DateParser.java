package o;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * For its caller (o.DateFormatter.toDateTimeString, which turns the server's
 * date-times into Persian dates): parses an ISO-8601 date-time ("2024-05-01T10:20:30", with an optional
 * fraction of a second and zone, or a space instead of the 'T', or a date alone) into a Date.
 */
public final class DateParser {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    private static final Pattern FRACTION = Pattern.compile(":\\d{2}\\.(\\d+)");

    private DateParser() {
    }

    public static Date parse(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("no date", 0);
        }
        String trimmed = normalizeFraction(text.trim());
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            if (date != null && position.getIndex() == trimmed.length()) {
                return date;
            }
        }
        throw new ParseException("not a date-time: " + text, 0);
    }

    private static String normalizeFraction(String s) {
        Matcher m = FRACTION.matcher(s);
        if (!m.find()) {
            return s;
        }
        String digits = (m.group(1) + "00").substring(0, 3);
        return s.substring(0, m.start(1)) + digits + s.substring(m.end(1));
    }
}
