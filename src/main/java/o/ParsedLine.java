/*
 * After the base parse, copies the seventh field into value when hourlyChartData is "1", with
 * commas turned into spaces, so "1,250" becomes "1 250"; any exception is caught and logged.
 */
package o;

import java.util.Vector;

public final class ParsedLine extends ParsedLineBase {
   public String value;

   public ParsedLine(String line) {
      super(line);
   }

   @Override
   protected final void parseFields(Vector<String> fields) {
      try {
         super.parseFields(fields);
         if (super.hourlyChartData.equals("1") && fields.size() > 6) {
            String field = fields.elementAt(6).toString();
            this.value = field;
            if (field != null) {
               this.value = field.replace(",", " ");
            }
         }
      } catch (Exception e) {
         e.getMessage();
         NoOpLogger.logError();
      }

   }
}
