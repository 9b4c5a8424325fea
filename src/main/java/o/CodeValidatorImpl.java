/*
 * Checks a text code, which must be present, numeric as judged by NumericChecker, and from 4 to 16
 * characters long.
 */
package o;

public final class CodeValidatorImpl implements CodeValidator {
    static {
        new Marker((byte) 0);
    }

    @Keep
    public CodeValidatorImpl() {
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str = (String) obj;
        // Tests run in the order empty, numeric, length, so "12ab" fails before its length is
        // looked at, "1234" passes, and "123" and a 17-digit string fail. Both non-empty failure
        // branches share one message, which differs from the message for an empty value.
        ValidationResult ValidationResult = str == null || str.length() == 0 ? new ValidationResult(ResultType.ERROR.state, "\u06a9\u062f \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f") : NumericChecker.isNumeric(str) ? str.length() >= 4 && str.length() < 17 ? new ValidationResult(ResultType.OK.state, "\u06a9\u062f \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.") : new ValidationResult(ResultType.ERROR.state, "\u06a9\u062f \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a") : new ValidationResult(ResultType.ERROR.state, "\u06a9\u062f \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
        return ValidationResult;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
