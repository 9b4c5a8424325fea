/*
 * Response subclass that keeps the fourth entry of a parsed vector when the inherited
 * hourlyChartData flag is "1".
 */
package o;

import java.util.Vector;

public final class EdgeEffectCompat extends ChannelResponseBase {
    public String asBinder;

    public EdgeEffectCompat(String prefix) {
        super(prefix);
    }

    @Override
    protected final void asBinder(Vector<String> vector) {
        // The vector must have at least four elements here, or elementAt throws.
        if (this.hourlyChartData.equals("1")) {
            this.asBinder = vector.elementAt(3).toString();
        }
    }
}
