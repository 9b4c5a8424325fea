/*
 * Validates a source and destination pair of deposit numbers. The injected range validator first
 * checks each side under its own DateRange role, and only when both sides pass is the pair
 * rejected for being equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class SourceDestinationValidator implements PairValidator {
    private final DateRangeValidator dateRangeValidator;

    static {
        new Marker((byte) 0);
    }

    @Keep
    public SourceDestinationValidator(DateRangeValidator dateRangeValidator) {
        Intrinsics.checkNotNull(dateRangeValidator, "");
        this.dateRangeValidator = dateRangeValidator;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        // The argument must be a ValuePair whose two elements are Strings, or a ClassCastException
        // is thrown; a null pair throws NullPointerException on the next line.
        ValuePair valuePair = (ValuePair) obj;
        Intrinsics.checkNotNull(valuePair, "");
        ValidationResult depositRangeResult = dateRangeValidator.validate((String) valuePair.first, DateRange.SourceDeposit);
        ValidationResult depositRangeResult2 = dateRangeValidator.validate((String) valuePair.second, DateRange.DestinationDeposit);
        // The result starts as the source check's outcome, so a source error is returned unchanged
        // without looking at the destination result.
        ValidationResult validationResult = depositRangeResult;
        Intrinsics.checkNotNull(depositRangeResult, "");
        if (!Intrinsics.areEqual(validationResult.state, ResultType.ERROR.state)) {
            ValidationResult validationResult2 = depositRangeResult2;
            Intrinsics.checkNotNull(depositRangeResult2, "");
            if (!Intrinsics.areEqual(validationResult2.state, ResultType.ERROR.state)) {
                // Equality uses areEqual, so two nulls count as equal. For example, "1001" with
                // "1001" gives ERROR, while "1001" with "1002" gives OK with its own message.
                if (Intrinsics.areEqual(valuePair.first, valuePair.second)) {
                    ValidationResult ValidationResult = new ValidationResult(ResultType.ERROR.state, "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f");
                    validationResult = ValidationResult;
                } else {
                    ValidationResult ValidationResult2 = new ValidationResult(ResultType.OK.state, "\u0628\u0631\u0631\u0633\u06cc \u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0647\u0627\u06cc \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u062f");
                    validationResult = ValidationResult2;
                }
            } else {
                validationResult = validationResult2;
            }
        }
        return validationResult;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
