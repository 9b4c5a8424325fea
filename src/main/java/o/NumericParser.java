package o;

import java.math.BigDecimal;

public class NumericParser extends generateLayoutParams {

   /**
    * Returns a BigDecimal only when the whole text matches the decimal pattern. Otherwise, or if
    * BigDecimal rejects it, returns null.
    */
   public static final BigDecimal parseOrNull(String text) {
      setVisibleInt.read((Object)text, "");

      try {
         setStackedBackground decimalPattern = initTitle.asInterface;
         CharSequence input = (CharSequence)text;
         setVisibleInt.read(input, "");
         if (decimalPattern.onTransact.matcher(input).matches()) {
            return new BigDecimal(text);
         }
      } catch (NumberFormatException e) {
         // not a valid number, falls through to null
      }

      return null;
   }
}
