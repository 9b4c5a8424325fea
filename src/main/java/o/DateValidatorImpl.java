/*
 * Checks a date string in two stages: a UiUtils.isWellFormed gate, then a full match against a
 * slash-separated year/month/day pattern. Each outcome maps to a ZonePolicyResult with a fixed
 * message.
 */
package o;

import javax.inject.Inject;

public final class DateValidatorImpl implements StringValidator {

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
  public DateValidatorImpl() {
  }

  /**
   * Accepts years 1300 to 1499, months 01 to 12 and days 01 to 31, all zero-padded to two digits.
   * For example, 1402/07/15 matches, but 1402/7/15 and 1402/13/01 do not.
   */
  private final CompiledPattern datePattern = new CompiledPattern(
          "^(13[0-9]{2}|14[0-9]{2})/(0[1-9]|1[0-2])/(0[1-9]|[12][0-9]|3[01])$");
  private String promptMessage = "\u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";

  @Override
  public final ZonePolicyResult validate(String str) {
    if (!UiUtils.isWellFormed(str)) {
      return new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
    }
    // The null test keeps null away from the matcher.
    boolean matches = str != null && datePattern.pattern.matcher(str).matches();
    return matches ? new ZonePolicyResult(ResultType.Valid.INSTANCE,
                "\u062a\u0627\u0631\u06cc\u062e \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.")
                : new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u062a\u0627\u0631\u06cc\u062e \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
  }
}
