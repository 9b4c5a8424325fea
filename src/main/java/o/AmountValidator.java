/*
 * Validates a boxed long in a fixed order of checks. Null, zero and negative values each get an
 * Invalid ZonePolicyResult with its own fixed message, and any positive value gets a Valid result.
 */
package o;

import javax.inject.Inject;

public final class AmountValidator implements LongValidator {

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
  public AmountValidator() {
  }

  @Override
  public final ZonePolicyResult validate(Long l) {
    // The null test comes first so the later longValue() calls never unbox null. For example, 0
    // gives the zero message, -5 the negative message, and 1 is Valid.
    return l == null ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0645\u0628\u0644\u063a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.")
            : l.longValue() == 0 ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0645\u0628\u0644\u063a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.")
            : l.longValue() < 0 ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.")
                    : new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
  }
}
