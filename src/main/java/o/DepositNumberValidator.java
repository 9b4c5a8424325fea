/*
 * Validates a deposit number against a pattern fetched once, at construction, from the
 * application-wide pattern provider. Empty input yields a message built from the formatted
 * DateRange. Otherwise the pattern match decides between a Valid and an Invalid result.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.application.MobileApplication;

public final class DepositNumberValidator implements DateRangeValidator {
    private CompiledPattern depositPattern;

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

    @Injected
    public DepositNumberValidator() {
        PatternProvider patternProvider = MobileApplication.patternProvider;
        // If the provider is not set when this object is built, the pattern stays null and every
        // later non-empty input is reported Invalid.
        this.depositPattern = patternProvider != null ? patternProvider.getPattern() : null;
    }

    @Override
    public final ZonePolicyResult validateRange(String str, DateRange range) {
        // range must be non-null even when the input is present, because it is checked before
        // anything else.
        Intrinsics.checkNotNullParameter(range, "");
        CharSequence charSequence = str;
        ZonePolicyResult zonePolicyResult;
        if (charSequence == null || charSequence.length() == 0) {
            // The message is the formatted range text followed by a fixed suffix.
            zonePolicyResult = new ZonePolicyResult(ResultType.Invalid.INSTANCE,
                    DateRange.FORMATTER.format(range) + " \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
        } else {
            CompiledPattern compiledPattern = this.depositPattern;
            boolean matches = false;
            if (compiledPattern != null && compiledPattern.pattern.matcher(charSequence).matches()) {
                matches = true;
            }
            if (matches) {
                zonePolicyResult = new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
            } else {
                zonePolicyResult = new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            }
        }
        return zonePolicyResult;
    }
}
