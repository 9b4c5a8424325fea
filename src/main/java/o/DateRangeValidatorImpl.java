/*
 * Checks a pair of date strings. Each string is run through the injected StringValidator, and the
 * first Invalid result is returned unchanged. Two dates that both pass are then compared by plain
 * string equality, and equal strings yield the stored invalid-range message.
 */
package o;

import javax.inject.Inject;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeValidatorImpl implements PairValidator {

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
  public DateRangeValidatorImpl(StringValidator stringValidator) {
    Intrinsics.checkNotNullParameter(stringValidator, "");
    this.dateValidator = stringValidator;
    this.invalidRangeMessage = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
  }

  private final StringValidator dateValidator;
  private String invalidRangeMessage;

  @Override
  public final ZonePolicyResult validatePair(String str, String str2) {
    ZonePolicyResult validate = dateValidator.validate(str);
    Intrinsics.checkNotNullParameter(validate, "");
    // Only Invalid stops the check here; an Empty or Warning result from the date check lets the
    // pair go on to the next step.
    if (Intrinsics.areEqual(validate.resultType, ResultType.Invalid.INSTANCE)) {
      return validate;
    }
    ZonePolicyResult validate2 = dateValidator.validate(str2);
    Intrinsics.checkNotNullParameter(validate2, "");
    if (Intrinsics.areEqual(validate2.resultType, ResultType.Invalid.INSTANCE)) {
      return validate2;
    }
    // Only equality is tested, so any two distinct passing dates are Valid. For example,
    // 1402/01/01 with 1402/01/02 is Valid, while the same string twice is Invalid.
    return Intrinsics.areEqual(str, str2) ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, this.invalidRangeMessage)
            : new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e\u06cc \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
  }

  @Override
  public final ZonePolicyResult validate(Object obj) {
    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
  }
}
