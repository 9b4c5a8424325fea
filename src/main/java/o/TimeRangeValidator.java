/*
 * Checks the start and end values of a range held as strings: validateRange covers hours and
 * validateBounds covers minutes. Each reports a missing start, a missing end, or an end before the
 * start with its own stored message. Ordering is plain lexicographic String comparison, and
 * validate ignores its argument and returns Valid.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeValidator implements RangeValidator {
    private final MessageSource messages;
    private String startHourMessage = "\u0633\u0627\u0639\u062a \u0634\u0631\u0648\u0639 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
    private String endHourMessage = "\u0633\u0627\u0639\u062a \u067e\u0627\u06cc\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
    private String startMinuteMessage = "\u062f\u0642\u06cc\u0642\u0647 \u0634\u0631\u0648\u0639 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
    private String endMinuteMessage = "\u062f\u0642\u06cc\u0642\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
    /**
     * Shared by both range checks as the out-of-order message.
     */
    private String invalidRangeMessage = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";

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
    public TimeRangeValidator(MessageSource messages) {
        Intrinsics.checkNotNullParameter(messages, "");
        this.messages = messages;
    }

    @Override // o.RangeValidator
    public final ZonePolicyResult validateRange(String str, String str2) {
        // Start is checked before end, so when both are missing only the start message appears,
        // and equal values pass. Comparison is character by character, so values need the same
        // zero-padded width: 09 to 10 is Valid, but 9 to 10 is Invalid because 10 sorts before 9.
        return str == null ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.startHourMessage) :
                str2 == null ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.endHourMessage) :
                        str2.compareTo(str) < 0 ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.invalidRangeMessage) :
                                new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e\u06cc \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
    }

    @Override // o.RangeValidator
    public final ZonePolicyResult validateBounds(String str, String str2) {
        // Uses the same order of checks and the same lexicographic comparison as validateRange;
        // only the two missing-value messages differ.
        return str == null ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.startMinuteMessage) :
                str2 == null ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.endMinuteMessage) :
                        str2.compareTo(str) < 0 ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.invalidRangeMessage) :
                                new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e\u06cc \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
    }

    @Override // o.Validator
    public final ZonePolicyResult validate(Object obj) {
        // Returns Valid with an empty message whatever obj is, including null.
        return new ZonePolicyResult(ResultType.Valid.INSTANCE, "");
    }
}
