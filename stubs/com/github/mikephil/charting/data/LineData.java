package com.github.mikephil.charting.data;

import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the data of a line chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(List<String> xVals, LineDataSet dataSet) { super(xVals, listOf(dataSet)); }
}
