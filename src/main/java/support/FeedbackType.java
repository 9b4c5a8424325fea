/*
 * Feedback categories, each with a numeric code from 1 to 5 and a fixed display label. toString
 * emits the code, and fromString or fromInteger parse it back.
 */
package support;

import android.content.Context;

public enum FeedbackType {

  Suggestion, Censure, Thank, Question, Other;

  /**
   * Yields the numeric code, e.g. Thank gives "3", so fromString(Thank.toString()) returns Thank.
   */
  public final String toString() {
    return String.valueOf(toInt());
  }

  public final String getName(Context context) {
    // The label depends only on the constant; the context argument does not affect it.
    switch (this) {
      case Suggestion:
        return "پیشنهاد";
      case Censure:
        return "انتقاد";
      case Thank:
        return "تشکر";
      case Question:
        return "سوال";
      case Other:
        return "سایر";
    }
    return "";
  }

  public final int toInt() {
    if (this == Suggestion) return 1;
    if (this == Censure) return 2;
    if (this == Thank) return 3;
    if (this == Question) return 4;
    if (this == Other) return 5;
    return 1;
  }

  public static FeedbackType fromInteger(int i) {
    // Any code other than 2 to 5, including 1, 0 and negative numbers, maps to Suggestion.
    switch (i) {
      case 2:
        return Censure;
      case 3:
        return Thank;
      case 4:
        return Question;
      case 5:
        return Other;
      default:
        return Suggestion;
    }
  }

  public static FeedbackType fromString(String s) {
    // Integer.valueOf throws NumberFormatException for null or non-numeric text; numeric text
    // outside 1 to 5 falls back to Suggestion.
    return fromInteger(Integer.valueOf(s));
  }
}
