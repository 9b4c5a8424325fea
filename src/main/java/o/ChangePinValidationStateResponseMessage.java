/*
 * Response message that keeps element 3 of the parsed body as a mobile number and prints it in
 * toString.
 */
package o;

import java.util.Vector;

public final class ChangePinValidationStateResponseMessage extends  BaseResponseMessage {
    private String mobileNumber;

    public ChangePinValidationStateResponseMessage(String str) {
        super(str);
    }

    @Override
    protected void parseBody(Vector<String> vector) {
        // Needs at least four elements; a shorter vector makes elementAt throw.
        mobileNumber = vector.elementAt(3).toString();
    }

    @Override
    public String toString() {
        return "ChangePinValidationStateResponseMessage{" +
                "mobileNumber='" + mobileNumber + "'" +
                '}';
    }
}
