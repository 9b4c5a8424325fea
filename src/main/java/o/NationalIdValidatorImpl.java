/*
 * Accepts a string only when it is exactly 16 characters long and NationalIdChecker.isValid
 * approves it. A Valid result carries an empty message.
 */
package o;

import javax.inject.Inject;

public final class NationalIdValidatorImpl implements NationalIdValidator {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    @Inject
    public NationalIdValidatorImpl() {
    }

    @Override // o.Validator
    public final ZonePolicyResult validate(String str) {
        // The short-circuit keeps null or wrong-length input away from NationalIdChecker, and all
        // failures share one fixed message.
        return (str != null && str.length() == 16 && NationalIdChecker.isValid(str)) ? new ZonePolicyResult(ResultType.Valid.INSTANCE, "") :
                new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0628\u0627\u06cc\u062f 16 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.");
    }
}
