/*
 * Response that reads positions 2 to 6 of the parsed vector into its own two fields and three
 * fields inherited from ChargeResponse.
 */
package o;

import java.util.Vector;

public final class ChangePinResponseFields extends ChargeResponse {
    public String part1;
    public String part2;

    public ChangePinResponseFields(String str) {
        super(str);
    }

    @Override
    protected void readFields(Vector<String> vector) {
        // A vector with fewer than seven elements makes elementAt throw
        // ArrayIndexOutOfBoundsException.
        part1 = vector.elementAt(2).toString();
        part2 = vector.elementAt(3).toString();
        fourthField = vector.elementAt(4).toString();
        fifthField = vector.elementAt(5).toString();
        sixthField = vector.elementAt(6).toString();
    }
}
