/*
 * Checks one text value against two rules and reports the outcome as a ValidationResult: it must
 * be present and non-empty, and it must be at most 30 characters long.
 */
package o;

public final class AddressValidatorImpl implements AddressValidator {
    static {
        new Marker((byte) 0);
    }

    @Keep
    public AddressValidatorImpl() {
    }

    @Override
    public final ValidationResult validate(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast and is
        // handled below.
        String str = (String) obj;
        // Null or empty fails first, then length decides: 30 characters pass and 31 fail, with
        // length counted in UTF-16 units rather than visible letters.
        ValidationResult ValidationResult = str == null || str.length() == 0 ? new ValidationResult(ResultType.ERROR.state, "\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631\u062a\u0627\u0628\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f") : str.length() > 30 ? new ValidationResult(ResultType.ERROR.state, "\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631\u062a\u0627\u0628\u0644 \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 30 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f") : new ValidationResult(ResultType.OK.state, "\u0639\u062f\u0645 \u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631\u062a\u0627\u0628\u0644");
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
