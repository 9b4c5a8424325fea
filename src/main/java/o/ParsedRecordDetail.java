/*
 * Reads id, kind and four inherited values from fields 3 to 8 of a parsed record.
 */
package o;

import java.util.Vector;

public final class ParsedRecordDetail extends RecordResponse {
    public String id;
    public String kind;

    public ParsedRecordDetail(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        // Fields are set in order, so a short vector leaves the earlier ones filled and the rest
        // unchanged. The exception is reported and not rethrown.
        try {
            this.id = vector.elementAt(3).toString();
            this.kind = vector.elementAt(4).toString();
            this.firstValue = vector.elementAt(5).toString();
            this.secondValue = vector.elementAt(6).toString();
            this.thirdValue = vector.elementAt(7).toString();
            this.fourthValue = vector.elementAt(8).toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.reportError();
        }
    }
}
