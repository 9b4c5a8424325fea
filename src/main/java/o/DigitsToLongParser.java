package o;

public final class DigitsToLongParser {
    public static long parse(String valueToBeParsed) {
        try {
            if (PhoneValidator.isEmpty(valueToBeParsed)) return VelocityFallback.fallback();

            // If no digits remain, Long.valueOf throws, and the catch returns the fallback.
            String result = valueToBeParsed.replaceAll("[^\\d]", "");

            int length = result.length();
            // Capping at 18 digits keeps every result within the range of a long.
            length = length > 18 ? 18 : length;

            return Long.valueOf(result.substring(0, length));
        } catch (Exception e) {
            e.getMessage();

            NoOpLogger.log();
        }

        return VelocityFallback.fallback();
    }

    /** EntityMainListSearchActivity's name for parse. */
    public static long parseDigits(String valueToBeParsed) {
        return parse(valueToBeParsed);
    }

    /** The digits of a number as the list searches them (BankDepositHelper's rows): everything else left out. */
    public static String formatNumber(String value) {
        return value == null ? "" : value.replaceAll("[^\\d]", "");
    }
}
