/*
 * Supplies a StringEntrySource built from one string, whose fillEntries hook adds no entries.
 */
package o;

import java.util.Vector;

public final class ScaleFactorStrings extends StringEntrySource {
    @Override // o.StringEntrySource
    protected final void fillEntries(Vector<String> vector) {
    }

    public ScaleFactorStrings(String str) {
        super(str);
    }
}
