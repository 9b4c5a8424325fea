/*
 * Reads a record's parts from a string vector, then hands the vector to the subclass parser chosen
 * by its third element.
 */
package o;

import java.util.Vector;

public abstract class HourlyEntryBase extends HoverEntryBase {
  protected String firstValue;
  
  public HourlyEntryBase(String paramString) {
    super(paramString);
  }
  
  public final String getFirstValue() {
    return this.firstValue;
  }
  
  /**
   * Needs at least three elements, or elementAt throws. Only the exact text 1 in the third element
   * selects parseFlagged; any other value selects parseUnflagged, which does nothing unless
   * overridden.
   */
  protected final void read(Vector<String> paramVector) {
    this.firstValue = paramVector.elementAt(0).toString();
    this.hourlyDebitSet = paramVector.elementAt(1).toString();
    this.hourlyChartData = paramVector.elementAt(2).toString();
    if (this.hourlyChartData.equals("1")) {
      this.flagged = true;
      parseFlagged(paramVector);
    } else {
      this.flagged = false;
      parseUnflagged(paramVector);
    } 
  }
  
  protected final int countParts() {
    return 2;
  }
  
  protected abstract void parseFlagged(Vector<String> paramVector);
  
  protected void parseUnflagged(Vector<String> paramVector) {}
}
