/*
 * Converts text to a BigDecimal only when it matches the pattern held by initTitle.asInterface,
 * and returns null otherwise.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public class NumericParser extends generateLayoutParams {

   public static final BigDecimal parseOrNull(String text) {
      // A null text throws here; text that matches yet still fails BigDecimal parsing also yields
      // null.
      Intrinsics.checkNotNullParameter((Object)text, "");

      try {
         setStackedBackground decimalPattern = initTitle.asInterface;
         CharSequence input = (CharSequence)text;
         Intrinsics.checkNotNullParameter(input, "");
         if (decimalPattern.onTransact.matcher(input).matches()) {
            return new BigDecimal(text);
         }
      } catch (NumberFormatException e) {
         // not a valid number, falls through to null
      }

      return null;
   }
}
