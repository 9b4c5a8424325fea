/*
 * Checks a card number string against a sixteen-digit pattern and returns a ValidationResult that
 * pairs a Valid or Invalid state with a fixed message. The constructor builds the PatternHolder,
 * and validate reads it on every call.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberValidator implements CardValidator {
    private PatternHolder patternHolder;

    static {
        new Defaults((byte) 0);
    }

    @Override
    public final ValidationResult validate(String code) {
        CharSequence sequence = (CharSequence) code;
        boolean matches = false;
        ValidationResult result;
        // Null and empty input get their own Invalid message, separate from the one for a wrong
        // format.
        if (sequence == null || sequence.length() == 0) {
            result = new ValidationResult(ValidationState.Invalid.INSTANCE,
                    " \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
        } else {
            PatternHolder holder = this.patternHolder;
            // With no holder, matches stays false and the result is Invalid.
            if (holder != null) {
                Intrinsics.checkNotNullParameter(sequence, "");
                // matches() needs the whole input to fit the pattern, so "1234567812345678" is
                // Valid, while 15 digits, or digits with spaces, are Invalid.
                if (holder.pattern.matcher(sequence).matches()) {
                    matches = true;
                }
            }
            if (matches) {
                result = new ValidationResult(ValidationState.Valid.INSTANCE,
                        "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
            } else {
                result = new ValidationResult(ValidationState.Invalid.INSTANCE,
                        "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a");
            }
        }
        return result;
    }

    @Inject
    public CardNumberValidator() {
        // exactly 16 digits
        this.patternHolder = new PatternHolder("^[0-9]{16}$");
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }
}
