/*
 * Parses a keyed response into primary, secondary and extra values and a message. When
 * extendedResponse is set, field 6 holds an optional value. parseExtra applies the key found in
 * field 3.
 */
package o;

import java.util.Vector;

public final class RoundRectParsedRecord extends KeyedFieldResponse {

    private String extraValue;

    public RoundRectParsedRecord(String str) {
        super(str);
    }

    @Override
    protected final Boolean isExtended() {
        return extendedResponse;
    }

    @Override
    protected final void parseBody(Vector<String> vector) {
        this.primaryValue = vector.elementAt(2).toString();
        this.secondaryValue = vector.elementAt(3).toString();
        // Replaced in both branches below, with field 7 when extended and field 6 otherwise, so
        // field 5 never remains the message.
        this.message = vector.elementAt(5).toString();
        if (extendedResponse) {
            this.optionalValue = vector.elementAt(6).toString();
            this.message = vector.elementAt(7).toString();
        } else {
            this.message = vector.elementAt(6).toString();
        }
        this.extraValue = vector.elementAt(4).toString();
    }

    @Override
    protected final void parseExtra(Vector<String> vector) {
        try {
            // Any failure is reported and not rethrown.
            applyKey(vector.elementAt(3));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.reportFailure();
        }
    }
}
