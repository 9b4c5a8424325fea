/*
 * Response message parser whose parseBody ignores every element of the parsed body vector.
 */
package o;

import java.util.Vector;

public final class ChangePinValidationStateRequestMessage extends BaseResponseMessage {

    public ChangePinValidationStateRequestMessage(String str) {
        super(str);
    }

    @Override
    protected void parseBody(Vector<String> vector) {
    }
}
