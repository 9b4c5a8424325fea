package o;

import java.util.Vector;

public final class ComposeRootReader extends MessageParser {
    private String currentBalance;

    public ComposeRootReader(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        // The third field is only taken when the status is "1".
        if (this.hourlyChartData.equals("1")) {
            // When the status is "1", the vector must hold at least three elements, or elementAt
            // throws.
            this.currentBalance = vector.elementAt(2).toString();
        }
    }
}
