/*
 * Maps a touch position on a chart to a data entry, for both grouped and stacked data.
 * indexForPosition turns a pixel position into an entry index. It uses the in-group offset when
 * the data is grouped and the left-axis transformer otherwise. resolveSelection turns the parent's
 * selection into a stacked one when the selected data set's stackSize is above 1.
 */
package o;

public final class GroupedTouchResolver extends TouchResolver {
    public GroupedTouchResolver(ChartDataProvider chartDataProvider) {
        super(chartDataProvider);
    }

    @Override
    protected final int indexForPosition(float f) {
        if (this.provider.getChartData().isGrouped()) {
            // The offset is truncated and then divided by the group size, e.g. 7.5 becomes 7, and
            // 7 / 3 = 2; the result is clamped into 0..size-1.
            int index = (int) offsetInGroup(f) / this.provider.getChartData().getGroupSize();
            int size = this.provider.getAxisInfo().entries.size();
            if (index < 0) {
                return 0;
            }
            return index >= size ? size - 1 : index;
        }
        float[] fs = new float[2];
        // Only the second slot holds the position, so the value converted from it is the one
        // rounded.
        fs[1] = f;
        this.provider.getTransformer(ChartAxis.Side.LEFT).toValues(fs);
        return Math.round(fs[1]);
    }

    @Override
    public final TouchSelection resolveSelection(float f, float f2) {
        TouchSelection selection = super.resolveSelection(f, f2);
        if (selection == null) {
            return selection;
        }
        ChartDataSet dataSet = this.provider.getChartData().getDataSetByIndex(selection.dataSetIndex);
        boolean z = dataSet.stackSize > 1;
        if (!z) {
            return selection;
        }
        float[] fs = new float[2];
        // Here the position goes in the first slot, and the converted first value is passed on for
        // the stack lookup.
        fs[0] = f2;
        this.provider.getTransformer(dataSet.axisSide).toValues(fs);
        return resolveStackedSelection(selection, dataSet, selection.xValue, selection.dataSetIndex, fs[0]);
    }

    @Override
    protected final float offsetInGroup(float f) {
        float[] fs = new float[2];
        fs[1] = f;
        this.provider.getTransformer(ChartAxis.Side.LEFT).toValues(fs);
        float f2 = fs[1];
        // i counts the whole group-plus-spacing spans before the value. Subtracting i spacings
        // removes the gaps, e.g. value 10 with group size 3 and spacing 1 gives i = 2 and a result
        // of 8.
        int i = (int) (f2 / (this.provider.getChartData().getGroupSize()
                + this.provider.getChartData().getGroupSpacing()));
        return f2 - this.provider.getChartData().getGroupSpacing() * i;
    }
}
