/*
 * Reads the first two vector elements into inherited fields and sets the active flag only when the
 * second equals "1". It then passes the vector to the legacy hook or to parseOther, depending on
 * that second value.
 */
package o;

import java.util.Vector;

public abstract class FieldReaderBase extends HoverEntryBase {
    protected abstract void parseFields(Vector<String> vector);

    FieldReaderBase(String str) {
        super(str);
    }

    @Override // o.HoverEntryBase
    protected final int countParts() {
        return 1;
    }

    @Override // o.HoverEntryBase
    public final String read(String str) {
        // Removes a single leading dollar sign, so "$$5" becomes "$5".
        return str.startsWith("$") ? str.substring(1) : str;
    }

    @Override // o.HoverEntryBase
    protected final void read(Vector<String> vector) {
        this.hourlyDebitSet = vector.elementAt(0).toString();
        this.hourlyChartData = vector.elementAt(1).toString();
        if (this.hourlyChartData.equals("1")) {
            this.activeFlag = true;
        } else {
            this.activeFlag = false;
        }
        if (needsLegacyParse()) {
            parseFields(vector);
        } else {
            parseOther(vector);
        }
    }

    protected Boolean needsLegacyParse() {
        // Legacy parsing covers non-numeric text and numbers below 100, so "1" and "abc" go to
        // parseFields while "150" goes to parseOther.
        return !UiUtils.isNumeric(this.hourlyChartData) || Integer.parseInt(this.hourlyChartData) < 100;
    }

    protected void parseOther(Vector<String> vector) {
    }
}
