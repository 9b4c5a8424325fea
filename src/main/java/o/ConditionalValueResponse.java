/*
 * Keeps field 2 as its value only when the inherited hourlyChartData field is the string '1';
 * otherwise value stays null.
 */
package o;

import java.util.Vector;

public final class ConditionalValueResponse extends FieldResponse {

    private String value;

    public ConditionalValueResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseBody(Vector<String> vector) {
        if (this.hourlyChartData.equals("1")) {
            this.value = vector.elementAt(2).toString();
        }
    }
}
