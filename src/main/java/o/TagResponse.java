/*
 * Reads the fourth field, index 3, of the parsed response vector as tag.
 */
package o;

import common.ErrorLogger;
import support.ResponseParser;

import java.util.Vector;

public final class TagResponse extends ResponseParser {
    public String tag;

    public TagResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        try {
            // With fewer than four elements the exception is caught and logged, and tag is left
            // unset.
            this.tag = vector.elementAt(3).toString();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
