/*
 * Scatter chart data set that adds a point shape and a point size; the constructor passes null for
 * both base-class arguments.
 */
package o;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;

public final class ScatterEntry extends ChartEntrySet<Entry> {
    public ScatterChart.ScatterShape shape;
    public float size;

    protected ScatterEntry() {
        super(null, null);
    }
}
