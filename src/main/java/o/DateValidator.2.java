/*
 * Checks that a text value matches a two-digit, slash, two-digit month pattern and returns a
 * ValidationResult with one of three fixed messages. An empty value gets its own invalid message.
 * A value that does not match gets a second invalid message. A match is reported valid with a
 * third message.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class DateValidator implements Validator {
  /**
   * The whole string must be two digits, a slash, then a month from 01 to 12: "24/05" and "00/12"
   * match, while "24/13", "4/05" and "24/05 " do not.
   */
  private final PatternWrapper datePattern = new PatternWrapper("^([0-9]{2})/(0[1-9]|1[0-2])$");
  
  static {
    new AccessMarker((byte) 0);
  }
  
  @Override
  public final ValidationResult validate(Object paramObject) {
    // Any argument that is not a String throws ClassCastException here.
    String str = (String)paramObject;
    ValidationResult result;
    if (!UiUtils.isNotEmpty(str)) {
      result = new ValidationResult(ResultType.Invalid.INSTANCE, "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
    } else {
      boolean invalid = false;
      if (str != null) {
        CharSequence sequence = str;
        PatternWrapper datePattern = this.datePattern;
        Intrinsics.checkNotNull(sequence, "");
        if (!datePattern.pattern.matcher(sequence).matches()) {
          invalid = true;
        }
      } 
      if (invalid) {
        result = new ValidationResult(ResultType.Invalid.INSTANCE, "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
      } else {
        result = new ValidationResult(ResultType.Valid.INSTANCE, "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
      } 
    } 
    return result;
  }
  
  @Injectable
  public DateValidator() {}
  
  public static final class AccessMarker {
    private AccessMarker() {}
    
    public AccessMarker(byte param1Byte) {
      this();
    }
  }
}
