/*
 * Parses a status message into its first field and a success flag taken from the second field.
 */
package o;

import java.util.Vector;

public final class StatusResponse extends MessageParser {
    public String hourlyDebitSet;

    @Override
    protected final void parseFields(Vector<String> vector) {
        hourlyDebitSet = vector.elementAt(0).toString();
        // Fewer than two fields makes elementAt throw; hourlyChartData and successful are
        // inherited fields.
        hourlyChartData = vector.elementAt(1).toString();
        // A second field of "1" marks the response as successful
        if (hourlyChartData.equals("1")) {
            successful = true;
        } else {
            successful = false;
        }
    }

    public StatusResponse(String str) {
        super(str);
    }
}
