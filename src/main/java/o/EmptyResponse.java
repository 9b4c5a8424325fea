/*
 * Response parser whose field parsing does nothing, so only the handling inherited from
 * ResponseParser applies.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class EmptyResponse extends ResponseParser {
    public EmptyResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
    }
}
