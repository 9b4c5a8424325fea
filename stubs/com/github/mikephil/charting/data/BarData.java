package com.github.mikephil.charting.data;

import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the data of a bar chart (the sets are drawn side by side at each x index). */
public class BarData extends ChartData<BarDataSet> {
    public BarData(List<String> xVals, List<BarDataSet> dataSets) { super(xVals, dataSets); }
}
