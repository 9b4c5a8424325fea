/*
 * Group whose apply replaces request with a new RequestData built from hourlyChartData, the vector
 * and ErrorCodeMessages.
 */
package o;

import java.util.Vector;

public final class FallbackGroup extends Group {
    public RequestData request;

    public FallbackGroup(String str) {
        super(str);
    }

    @Override // o.Group
    protected final void apply(Vector<String> vector) {
        this.request = new RequestData();
        // Codes other than "110", "111" or "112", or codes that ViewHelper.isSupported rejects,
        // get code -1 and no value.
        if (!ViewHelper.isSupported(this.hourlyChartData) || (!this.hourlyChartData.equals("111") && !this.hourlyChartData.equals("110") && !this.hourlyChartData.equals("112"))) {
            this.request.code = -1;
        } else {
            if (this.hourlyChartData.equals("111")) {
                this.request.flag = true;
            }
            this.request.code = Integer.parseInt(this.hourlyChartData);
            // The vector must hold at least four elements here, or elementAt throws.
            this.request.value = vector.elementAt(3).toString();
        }
        this.request.label = ErrorCodeMessages.messageFor(this.hourlyChartData);
    }
}
