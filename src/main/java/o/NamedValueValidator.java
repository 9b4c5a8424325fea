/*
 * Checks that a named value is present. Both result messages are built by putting the
 * caller-supplied label str2 in front of a fixed suffix.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValueValidator implements TwoArgValidator {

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
    public NamedValueValidator() {
    }

    @Override // o.TwoArgValidator
    public final ZonePolicyResult validate(String str, String str2) {
        Intrinsics.checkNotNullParameter((Object) str2, "");
        boolean z2 = str == null || str.length() == 0;
        // The literal text null is treated like a missing value, so a string produced by
        // String.valueOf(null) is rejected.
        if (z2 || Intrinsics.areEqual((Object) str, (Object) "null")) {
            return new ZonePolicyResult(ResultType.Invalid.INSTANCE, str2 + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
        }
        return new ZonePolicyResult(ResultType.Valid.INSTANCE, str2 + " \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
    }
}
