/*
 * Response type whose parse step reads nothing from the split elements.
 */
package o;

import java.util.Vector;

public final class EmptyResponseParser extends RecordResponse {
    public EmptyResponseParser(String str) {
        super(str);
    }

    @Override // common.RecordResponse
    protected final void parse(Vector<String> vector) {
    }
}
